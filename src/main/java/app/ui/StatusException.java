package app.ui;

/** An exception that carries a status code. */
public final class StatusException extends Exception {
    public AdFailure status;
}
