package app.ui;

/**
 * The range a counter runs in, from start up to (not including) end.
 */
public final class CountRange {
    public final long start;
    public final long end;

    public CountRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
