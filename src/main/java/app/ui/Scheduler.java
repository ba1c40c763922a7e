package app.ui;

/** Where scheduled work runs. */
public final class Scheduler {
}
