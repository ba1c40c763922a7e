package app.ui;

/** Length kinds. */
public final class LengthKind {
    public static int DEFAULT;
}
