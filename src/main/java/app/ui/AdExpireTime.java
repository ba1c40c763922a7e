package app.ui;

/**
 * Check of an ad time (a duration or a start): it may not be negative.
 */
public final class AdExpireTime {
    public static void check(long time) {
        if (time < 0) throw new IllegalArgumentException("ad time " + time);
    }
}
