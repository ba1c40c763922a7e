package app.ui;

/**
 * A scroll option value, read by the touch and tap handlers.
 */
public final class ScrollOption {
    public static int ALWAYS;
}
