package app.ui;

/**
 * Root of the app exception hierarchy.
 *
 */
public class AppException extends ErrorBase {

    /**
     * Non-final: ConfigException, ValidationException and ErrorCodeException all extend it.
     */
    public AppException(final String message) { super(message); }

    public AppException(final String message, final Throwable cause) { super(message, cause); }
}
