package app.ui;

/** Checks of array arguments. */
public final class ArrayChecks {

    /** Throws a NullPointerException when one of the first {@code count} elements is null. */
    public static void checkNotNull(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
