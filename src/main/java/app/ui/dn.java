package app.ui;

/** State checks. */
public final class dn {

    /** Throws an IllegalStateException when value is null. */
    public static void 悲(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
    }

    /** Throws an IllegalArgumentException when expression is false. */
    public static void 恐(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
