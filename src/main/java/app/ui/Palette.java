/*
 * Holds 28 fixed colors, parsed from six-digit hex strings, which Color.parseColor turns into
 * fully opaque ARGB ints.
 */
package app.ui;

import android.graphics.Color;

import java.util.List;

public abstract class Palette {
    /**
     * The elements are Integer objects in a raw List, so readers must cast them. The entry #fefefe
     * is not equal to Color.WHITE, the value the coloring touch handler maps to unfilled.
     */
    public static final List COLORS = ArrayUtils.asList(new Integer[]{Color.parseColor("#990000"), Color.parseColor("#ff0000"),
            Color.parseColor("#ff9999"), Color.parseColor("#ffff00"), Color.parseColor("#00ff80"),
            Color.parseColor("#00ff00"), Color.parseColor("#009900"), Color.parseColor("#994c00"),
            Color.parseColor("#ff8000"), Color.parseColor("#ffcc99"), Color.parseColor("#ffff99"),
            Color.parseColor("#ccff99"), Color.parseColor("#80ff00"), Color.parseColor("#999900"),
            Color.parseColor("#99ccff"), Color.parseColor("#0080ff"), Color.parseColor("#000099"),
            Color.parseColor("#99004c"), Color.parseColor("#cc99ff"), Color.parseColor("#808080"),
            Color.parseColor("#fefefe"), Color.parseColor("#99ffff"), Color.parseColor("#9999ff"),
            Color.parseColor("#7f00ff"), Color.parseColor("#ff00ff"), Color.parseColor("#ff007f"),
            Color.parseColor("#ff99ff"), Color.parseColor("#e0e0e0")});
}
