package app.ui;

/** Passes an outcome on to its completer. */
public final class CompletionRelay {
    public Completer callback;
}
