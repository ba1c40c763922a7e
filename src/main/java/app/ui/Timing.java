/*
 * Abstract recorder of view durations; record also takes two values and a bid.
 */
package app.ui;

/** Records how long views took. */
public abstract class Timing {
    public Timing recorder;

    public abstract void record(int viewIndex, long duration, Object first, Object second, String bid);

    public abstract void log(int viewIndex, long duration);
}
