/*
 * Unchecked exception base for the app; each constructor passes its message and, where given, its
 * cause on to RuntimeException.
 */
package app.ui;

/**
 * Base of the app's unchecked exceptions.
 */
public class ErrorBase extends RuntimeException {

    public ErrorBase() { super(); }

    public ErrorBase(final String message) { super(message); }

    public ErrorBase(final String message, final Throwable cause) { super(message, cause); }

    public ErrorBase(final String message, final int code) { super(message); }
}
