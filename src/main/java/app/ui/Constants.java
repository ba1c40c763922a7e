package app.ui;

/**
 * Shared constants.
 */
public final class Constants {
    public static int level;
    public static int MARKER;
}
