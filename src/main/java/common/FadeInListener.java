package common;

import android.view.animation.Animation;

import com.norrilix.connectdots.ConnectdotsActivity;

/**
 * Connect the Dots' picture fade-in (kind 0, the only one): once the picture has faded in, the dots and lines
 * are cleared from it.
 */
public final class FadeInListener implements Animation.AnimationListener {
    public final ConnectdotsActivity activity;
    public FadeInListener(Object activity, int kind) {
        this.activity = (ConnectdotsActivity) activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.clearDots();
    }
}
