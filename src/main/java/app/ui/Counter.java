package app.ui;

/**
 * A count that starts at initial. The range form bounds the ads shown; the Clock form, the
 * session's counter, starts at zero.
 */
public final class Counter {
    public long current;
    public long initial;
    public CountRange range;

    public Counter(CountRange range, long current) {
        this.range = range;
        this.initial = range.start;
        this.current = current;
    }

    public Counter(Clock clock) {
    }
}
