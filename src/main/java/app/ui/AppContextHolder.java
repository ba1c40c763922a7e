package app.ui;

/**
 * The started container, set once under lock.
 */
public final class AppContextHolder {
    public static final Object lock = new Object();
    public static ToolbarButtons current;
}
