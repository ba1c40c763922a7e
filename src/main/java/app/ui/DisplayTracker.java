package app.ui;

/** Follows the displays of the process. */
public final class DisplayTracker {

    private static final DisplayTracker INSTANCE = new DisplayTracker();

    public DisplayHandler displayHandler;

    public static DisplayTracker getInstance() {
        return INSTANCE;
    }
}
