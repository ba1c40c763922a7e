/*
 * Static pass-throughs to View for relative padding and for work posted to the next animation
 * frame; the weakly keyed tags map lets per-view data go away with its view.
 */
package app.ui;

import android.view.View;

import java.util.WeakHashMap;

/** View helpers. */
public final class ViewHelper {

    /** Per-view data, held weakly. */
    public static final WeakHashMap tags = new WeakHashMap();

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static void postInvalidate(View view) {
        view.postInvalidateOnAnimation();
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
