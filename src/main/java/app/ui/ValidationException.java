/*
 * Final AppException subclass taking only a message, with no cause constructor.
 */
package app.ui;

public final class ValidationException extends AppException {

    public ValidationException(final String message) { super(message); }
}
