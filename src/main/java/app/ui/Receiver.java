package app.ui;

/** Handles a lookup. */
public interface Receiver {
    void handle(Lookup lookup);
}
