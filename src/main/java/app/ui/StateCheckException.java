/*
 * Unchecked IllegalStateException subtype with a no-argument constructor and one taking a message
 * and a cause; its ERROR_CODE constant is 0.
 */
package app.ui;

public final class StateCheckException extends IllegalStateException {
    public static final int ERROR_CODE = 0;

    public StateCheckException() {
        super();
    }

    public StateCheckException(String message, Throwable cause) {
        super(message, cause);
    }
}
