package app.ui;

/**
 * Creates a screen's job, with no parent.
 */
public final class JobFactory {
    public static CancelWatcher create() {
        return new CancelWatcher(null);
    }

    /** Throws a NullPointerException with {@code message} when {@code value} is null. */
    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
