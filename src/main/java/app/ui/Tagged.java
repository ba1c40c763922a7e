package app.ui;

/** Logs how long a view took. */
public interface Tagged {
    void logTiming(int viewIndex, long start, String bid);

    void logDuration(int viewIndex, long start);
}
