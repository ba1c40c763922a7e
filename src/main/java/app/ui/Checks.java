package app.ui;

/** Null checks: each throws a NullPointerException for a null value. */
public final class Checks {

    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value) {
        notNull(value);
    }
}
