package app.ui;

/** The comment strings of a track, as its metadata. */
public final class CommentParser {
    public final String[] values;

    public CommentParser(String[] values) {
        this.values = values;
    }

    /** These comments followed by those of other, if any. */
    public CommentParser merge(CommentParser other) {
        if (other == null) {
            return this;
        }
        String[] all = java.util.Arrays.copyOf(values, values.length + other.values.length);
        System.arraycopy(other.values, 0, all, values.length, other.values.length);
        return new CommentParser(all);
    }
}
