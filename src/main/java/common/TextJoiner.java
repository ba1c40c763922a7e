package common;

/**
 * Joins a text and a number: ("left=", -4) gives "left=-4".
 */
public final class TextJoiner {
    public static String join(String text, int value) {
        return text + value;
    }
}
