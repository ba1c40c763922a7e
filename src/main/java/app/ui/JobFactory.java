package app.ui;

/**
 * Creates a screen's job, with no parent.
 */
public class JobFactory {

    public JobFactory(int kind) {
    }

    public static CancelWatcher create() {
        return new CancelWatcher(null);
    }

    /** Throws a NullPointerException with {@code message} when {@code value} is null. */
    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Reads a Vorbis comment header (a vendor string, then a counted list of comment strings). */
    public static CommentParser readStrings(ByteReader reader, boolean hasHeader, boolean hasFramingBit) {
        reader.skipBytes(readLength(reader));
        String[] values = new String[readLength(reader)];
        for (int i = 0; i < values.length; i++) {
            int length = readLength(reader);
            values[i] = new String(reader.data, reader.position, length, java.nio.charset.StandardCharsets.UTF_8);
            reader.skipBytes(length);
        }
        return new CommentParser(values);
    }

    private static int readLength(ByteReader reader) {
        int length = java.nio.ByteBuffer.wrap(reader.data, reader.position, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt();
        reader.skipBytes(4);
        return length;
    }

    /** The comments of text, one a line, or null when there are none. */
    public static CommentParser parseComments(String text) {
        return text.isEmpty() ? null : new CommentParser(text.split("\n"));
    }

    /** The app-locale tags stored for the system: none are stored in this app. */
    public static String loadLocaleTags(android.content.Context context) {
        return "";
    }
}
