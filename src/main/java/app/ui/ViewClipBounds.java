/*
 * Reads and sets a view's clip bounds; setting null clears the clipping, and reading gives null
 * when none is set.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

/** Clip bounds of views. */
public final class ViewClipBounds {
    public static Rect getClipBounds(View view) {
        return view.getClipBounds();
    }

    public static void setClipBounds(View view, Rect clipBounds) {
        view.setClipBounds(clipBounds);
    }
}
