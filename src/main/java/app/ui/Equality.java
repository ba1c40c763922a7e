/*
 * Compares two objects null-safely: two nulls are equal, one null is not.
 */
package app.ui;

import java.util.Objects;

/** Equality helpers. */
public final class Equality {
    public static boolean objectsEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
