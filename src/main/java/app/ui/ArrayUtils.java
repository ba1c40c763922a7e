/*
 * Wraps an array as a fixed-size list that writes through to it.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }
}
