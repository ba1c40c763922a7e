package app.ui;

/** A listener in a future's list. */
public interface Listener {
}
