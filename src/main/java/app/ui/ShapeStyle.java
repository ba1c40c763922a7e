/*
 * Returns a fresh, empty ShapeStyle from builder whatever its arguments, and build hands back that
 * same instance unchanged.
 */
package app.ui;

import android.content.Context;

/** The shape of a calendar item. */
public final class ShapeStyle {

    public static ShapeStyle builder(Context context, int shapeAppearanceResId, int overlayResId,
            ZeroSizeProvider defaultCornerSize) {
        return new ShapeStyle();
    }

    public ShapeStyle build() {
        return this;
    }
}
