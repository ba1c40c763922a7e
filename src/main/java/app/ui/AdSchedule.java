package app.ui;

/**
 * The session of a placement: its timer and counter, and whether ads are skipped in it (status
 * true), as ConsentManager.refresh last set from the stage.
 */
public final class AdSchedule {
    public final ExpiryTimer timer;
    public final Counter counter;
    public boolean skipped;

    public AdSchedule(ExpiryTimer timer, Counter counter) {
        this.timer = timer;
        this.counter = counter;
    }

    public boolean getStatus() {
        return skipped;
    }
}
