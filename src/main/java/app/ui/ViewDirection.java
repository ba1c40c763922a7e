/*
 * Static pass-throughs that read a view's layout direction and its start and end padding straight
 * from the View.
 */
package app.ui;

import android.view.View;

/** Layout direction helpers. */
public final class ViewDirection {

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }
}
