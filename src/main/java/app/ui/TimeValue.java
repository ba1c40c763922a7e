package app.ui;

/**
 * Check of a time in milliseconds: it may not be negative.
 */
public final class TimeValue {
    public static void checkNotNegative(long time) {
        if (time < 0) throw new IllegalArgumentException("time " + time);
    }
}
