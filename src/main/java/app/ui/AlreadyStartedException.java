package app.ui;

/**
 * Thrown when the container is started a second time.
 */
public final class AlreadyStartedException extends RuntimeException {
    public AlreadyStartedException(String message) {
        super(message);
    }
}
