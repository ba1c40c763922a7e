/*
 * Static pass-throughs to View: a Runnable posted for the next animation frame, a background
 * drawable, and padding given as start and end.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View helpers. */
public final class ViewSupport {

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
