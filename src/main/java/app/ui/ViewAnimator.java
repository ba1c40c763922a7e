/*
 * Forwards alpha, listener and cancel to the view's own ViewPropertyAnimator, so these calls all
 * act on the same running animation.
 */
package app.ui;

import android.view.View;

/** Animates the properties of one view. */
public final class ViewAnimator {
    private final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    public void alpha(float value) {
        view.animate().alpha(value);
    }

    /**
     * The listener stays on the view's animator for later animations until it is replaced.
     */
    public void setListener(FadeListener listener) {
        view.animate().setListener(listener);
    }

    public void cancel() {
        view.animate().cancel();
    }
}
