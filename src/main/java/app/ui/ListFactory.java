/*
 * Wraps an array as a fixed-size List backed by that array.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

/** List helpers. */
public final class ListFactory {
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
