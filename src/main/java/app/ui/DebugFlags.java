package app.ui;

/**
 * The container's log level.
 */
public final class DebugFlags {
    public static int level;
}
