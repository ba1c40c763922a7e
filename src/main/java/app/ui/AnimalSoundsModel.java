/*
 * Bundles Animal Sounds' context and click animation ids with a listener that resets the wrapper's
 * flag when an animation ends, so taps are taken again. The game state passed in is not kept.
 */
package app.ui;

import android.content.Context;
import android.view.animation.Animation;

import java.util.List;

/**
 * The click animations of Animal Sounds and the listener that takes taps again once one ends.
 */
public final class AnimalSoundsModel {
    public final Context context;
    public final List animationIds;
    public final Animation.AnimationListener listener;

    public AnimalSoundsModel(Context context, List<Integer> animationIds, final WebViewWrapper wrapper, GameState gameState) {
        this.context = context;
        this.animationIds = animationIds;
        this.listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Start and repeat do nothing, so the flag is reset only here, once per finished
                // animation.
                wrapper.resetFlag();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }
}
