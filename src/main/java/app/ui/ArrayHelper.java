package app.ui;

import java.util.Arrays;

/**
 * Array helpers.
 */
public final class ArrayHelper {

    public static void sort(final Object[] values) {
        Arrays.sort(values);
    }
}
