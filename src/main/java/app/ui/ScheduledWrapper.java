package app.ui;

/** Runs a service on a scheduler. */
public final class ScheduledWrapper {
    public ScheduledWrapper(Object service, Scheduler scheduler) {
    }
}
