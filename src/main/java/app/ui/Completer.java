package app.ui;

/** Completes a pending result. */
public interface Completer {
    void complete(boolean success);
}
