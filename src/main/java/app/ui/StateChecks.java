package app.ui;

/** State checks. */
public final class StateChecks {

    /** Throws an IllegalStateException when value is null. */
    public static void checkStateNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
    }

    /** Throws an IllegalArgumentException when expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
