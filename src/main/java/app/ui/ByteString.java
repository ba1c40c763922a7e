package app.ui;

/** An unchangeable string of bytes. */
public final class ByteString {

    public static final ByteString EMPTY = new ByteString();
}
