package app.ui;

/**
 * Offset kinds.
 */
public final class OffsetKind {
    public static int DEFAULT;
}
