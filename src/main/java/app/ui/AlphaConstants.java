package app.ui;

/**
 * View alpha values: OPAQUE shows a view whole.
 */
public final class AlphaConstants {
    public static final double OPAQUE = 1.0;
    public static int LEVEL;

    /** An alpha must lie between 0 and 1. */
    public static void checkValue(double alpha) {
        if (!(alpha >= 0 && alpha <= 1)) throw new IllegalArgumentException("alpha " + alpha);
    }
}
