/*
 * Tells whether text contains part; a null argument throws NullPointerException.
 */
package app.ui;

/**
 * String search helpers.
 */
public final class StringSearch {
    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
