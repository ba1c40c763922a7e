package app.ui;

/**
 * Thrown when a value that may be set only once is set again.
 */
public final class PrefException extends IllegalStateException {
    public PrefException(String message, Throwable cause) {
        super(message, cause);
    }
}
