package app.ui;

/** Dispatches events. */
public interface Pool {
    void dispatch(Event event);
}
