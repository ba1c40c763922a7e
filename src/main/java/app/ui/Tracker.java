package app.ui;

/** Tracks execution through its monitor. */
public abstract class Tracker {
    public Tracker monitor;

    public abstract void checkExecution();
}
