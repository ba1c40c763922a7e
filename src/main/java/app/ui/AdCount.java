package app.ui;

/**
 * Check of an ad count: it may not be negative.
 */
public final class AdCount {
    public static void check(long count) {
        if (count < 0) throw new IllegalArgumentException("ad count " + count);
    }
}
