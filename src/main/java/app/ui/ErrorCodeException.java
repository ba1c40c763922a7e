package app.ui;

/**
 * Error carrying a numeric {@code code}; -1 when no code is given.
 */
public final class ErrorCodeException extends AppException {

    /**
     * Public and final; each constructor sets it exactly once.
     */
    public final int code;

    public ErrorCodeException(final String message, final int code) {
        super(message);
        this.code = code;
    }

    /** Cause-carrying variant. */
    public ErrorCodeException(final int code, final String message, final ErrorCodeException cause) {
        // The cause must itself be an ErrorCodeException, so coded errors chain only to coded
        // errors.
        super(message, cause);
        this.code = code;
    }

    /** The second code is ignored. */
    public ErrorCodeException(final int code, final int subCode, final String message) {
        super(message);
        this.code = code;
    }

    public ErrorCodeException(final String message) { this(message, -1); }
}
