package app.ui;

/** Field objects that a message schema ({@link RawMessageInfo}) lists. */
public final class FieldConstants {
    public static final Object FIELDS = new Object();
}
