/*
 * Sets a view's bounds directly and reads or writes its transition alpha, a value separate from
 * the ordinary alpha; IMPL is one shared instance for the alpha calls.
 */
package app.ui;

import android.view.View;

/** Sets a view's bounds and transition alpha. */
public final class ViewLayoutImpl {
    public static final ViewLayoutImpl IMPL = new ViewLayoutImpl();

    public static void layout(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
