/*
 * Adds six dot views to the given layout and animates them, tracking each one in activeViews, with
 * a FadeOutListener for every dot that is given this animator and that dot.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

import java.util.ArrayList;

/**
 * A sparkle: a few dots fly out from a point and fade. Each one leaves its layout when it has
 * faded; listener runs when the last one has gone.
 */
public final class SnapAnimator {
    public final ArrayList<ImageView> activeViews = new ArrayList<>();
    public final Callback3 listener;

    public SnapAnimator(GameState gameState, Callback3 listener) {
        this.listener = listener;
    }

    public void start(ViewGroup layout, Point2 point) {
        int size = 24;
        for (int i = 0; i < 6; i++) {
            ImageView dot = new ImageView(layout.getContext());
            dot.setImageResource(R.drawable.dot_found);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            // The margins shift the dot's top-left corner back by half its size so that its centre
            // lands on the point; for point (100, 50) the dot starts at (88, 38).
            params.setMargins(point.x - size / 2, point.y - size / 2, 0, 0);
            dot.setLayoutParams(params);
            layout.addView(dot);
            activeViews.add(dot);
            // Angles step by π/3, so the six dots spread evenly at 0°, 60° and so on up to 300°.
            double angle = Math.PI * i / 3;
            AnimationSet sparkle = new AnimationSet(true);
            // Each dot travels three sizes, 72 pixels, along its angle; at 60° that is about (36,
            // 62) from where it started.
            sparkle.addAnimation(new TranslateAnimation(0, (float) (Math.cos(angle) * size * 3), 0, (float) (Math.sin(angle) * size * 3)));
            sparkle.addAnimation(new AlphaAnimation(1, 0));
            sparkle.setDuration(600);
            sparkle.setAnimationListener(new FadeOutListener(this, dot));
            dot.startAnimation(sparkle);
        }
    }
}
