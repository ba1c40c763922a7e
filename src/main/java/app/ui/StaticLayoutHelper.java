/*
 * Passes a text direction heuristic straight to a StaticLayout builder, which uses it when the
 * layout is built.
 */
package app.ui;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

/** StaticLayout helpers. */
public final class StaticLayoutHelper {
    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }
}
