/*
 * Returns its argument unchanged, throwing NullPointerException when it is null.
 */
package app.ui;

import java.util.Objects;

/** Argument checks. */
public final class Preconditions {
    public static Object checkNotNull(Object reference) {
        return Objects.requireNonNull(reference);
    }
}
