/*
 * Joins lines with a newline between neighbours and none at the end: a and b give a\nb.
 */
package app.ui;

/** String helpers. */
public final class StringUtil {

    public static String joinLines(String[] lines) {
        return String.join("\n", lines);
    }
}
