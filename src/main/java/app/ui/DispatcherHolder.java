package app.ui;

/**
 * Holds the dispatchers object.
 */
public final class DispatcherHolder {
    public static final DispatcherBox instance = new DispatcherBox();
    /** The dispatcher for background work. */
    public static DispatcherContext DEFAULT;
}
