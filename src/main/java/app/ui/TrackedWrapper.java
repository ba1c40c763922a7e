package app.ui;

/** Runs a tracker on a scheduler. */
public final class TrackedWrapper {
    public TrackedWrapper(Tracker tracker, Scheduler scheduler) {
    }
}
