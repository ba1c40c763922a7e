package app.ui;

/** String helpers. */
public final class StringOps {

    /** The text after the first {@code delimiter}, or the whole text when it has none. */
    public static String substringAfter(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }
}
