package app.ui;

/**
 * A window that opens at startTime and lasts duration milliseconds.
 */
public final class ExpiryTimer {
    public long startTime;
    public final long duration;

    public ExpiryTimer(long duration) {
        this.startTime = Clock.now();
        this.duration = duration;
    }

    public static boolean isExpired(ExpiryTimer timer) {
        return Clock.now() - timer.startTime >= timer.duration;
    }
}
