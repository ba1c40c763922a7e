package app.ui;

/**
 * Shared flag values.
 */
public final class Flags {
    public static int VALUE;
    public static int ENABLED;
}
