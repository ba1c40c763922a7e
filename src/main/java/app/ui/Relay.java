package app.ui;

/** Forwards events to a pool. */
public final class Relay {
    public Pool forward;
}
