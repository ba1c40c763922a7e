package app.ui;

/**
 * Thrown on the main thread when the app is not signed with the expected certificate.
 */
public final class IntegrityException extends RuntimeException {
    public IntegrityException(String message) {
        super(message);
    }
}
