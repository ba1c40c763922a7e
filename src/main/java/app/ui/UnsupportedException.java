package app.ui;

/** Thrown for an operation that is not implemented. */
public final class UnsupportedException extends RuntimeException {

    public UnsupportedException(String message) {
        super(message);
    }
}
