package app.ui;

/** An event that a pool dispatches. */
public interface Event {
}
