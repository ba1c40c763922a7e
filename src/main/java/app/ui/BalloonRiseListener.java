/*
 * On each animation frame, moves the balloon image vertically to the animator's current value.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Moves a balloon to the animated height.
 */
public final class BalloonRiseListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView view;

    public BalloonRiseListener(ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an integer animator, such as one from ValueAnimator.ofInt; a float one
        // would throw ClassCastException.
        view.setTranslationY((Integer) animation.getAnimatedValue());
    }
}
