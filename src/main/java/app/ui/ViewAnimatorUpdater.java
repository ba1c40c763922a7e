/*
 * Copies a ValueAnimator's Float value onto the target's view on every update: type 0 sets alpha,
 * and any other type sets the same scale on both axes.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class ViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int type;

    public final AnimatedTarget target;

    public ViewAnimatorUpdater(AnimatedTarget target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.type == 0) {
            this.target.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
            return;
        }

        // One value drives both X and Y, so 0.5 halves the view's width and height alike.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ScaledTarget scaledTarget = this.target;
        scaledTarget.view.setScaleX(floatValue);
        scaledTarget.view.setScaleY(floatValue);
    }
}
