package app.ui;

/** A time window in milliseconds. */
public final class TimeRange {
    public long startMs;
    public long endMs;
}
