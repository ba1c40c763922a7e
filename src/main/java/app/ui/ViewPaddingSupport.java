/*
 * Static reads of a view's start and end padding, which follow its layout direction.
 */
package app.ui;

import android.view.View;

/** Relative padding of a view. */
public final class ViewPaddingSupport {

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }
}
