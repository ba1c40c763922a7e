/*
 * Builds a full-screen layer of eight balloon images in a row, sends each one upward with a linear
 * five-second animation, and removes the layer again. show creates the container and balloons only
 * while the balloons list is empty, then starts one animator per balloon and the ticker. stop
 * cancels the ticker and animators and calls clearLayout, which empties the list so the next show
 * rebuilds everything. show must run before stop or clearLayout, since container is first assigned
 * there.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Balonların spawn + animasyon + tap-to-pop mekaniği.
 */
public final class BalloonLayer {

    public final Context context;
    public final GameState gameState;
    public final AssetSoundPlayer soundPlayer;
    public final boolean soundOn;
    public final int balloonSize;
    public final Callback3 onFinished;
    /**
     * Four drawables, each listed twice, so show creates eight balloons, one per entry, in
     * shuffled order.
     */
    public final List<Integer> colors = ArrayUtils.asList(new Integer[]{
            R.drawable.balloon_red, R.drawable.balloon_blue,
            R.drawable.balloon_yellow, R.drawable.balloon_purple,
            R.drawable.balloon_red, R.drawable.balloon_blue,
            R.drawable.balloon_yellow, R.drawable.balloon_purple
    });
    public final long animationDuration = 5000L;

    /**
     * Null until the first show; clearLayout and stop dereference it, so they need show to have
     * run first.
     */
    public RelativeLayout container;
    public final ArrayList<ImageView> balloons = new ArrayList<>();
    /**
     * Keyed by balloon view; a later show puts a new animator under the same key, replacing that
     * entry, and clearLayout leaves this map untouched.
     */
    public final LinkedHashMap<ImageView, ValueAnimator> animators = new LinkedHashMap<>();

    public final TickerRunnable ticker;

    public BalloonLayer(Context context,
                        GameState gameState,
                        AssetSoundPlayer soundPlayer,
                        boolean soundOn,
                        int balloonSize,
                        Callback3 onFinished) {
        this.context = context;
        this.gameState = gameState;
        this.soundPlayer = soundPlayer;
        this.soundOn = soundOn;
        this.balloonSize = balloonSize;
        this.onFinished = onFinished;
        this.ticker = new TickerRunnable(this);
    }

    /** 💥 Katmanı temizle ve ebeveyninden kaldır. */
    public void clearLayout() {
        // Emptying balloons is what makes the next show take its build branch again.
        container.removeAllViews();
        balloons.clear();
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    /** 💥 İlk spawn + animasyon başlat. */
    public void show(ViewGroup window) {
        // Views are built only when none exist; a repeated show without stop reuses the existing
        // balloons and only restarts their animations.
        if (balloons.isEmpty()) {
            RelativeLayout layout = new RelativeLayout(context);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The listener sits on the match-parent container, so it receives taps that land
            // outside every balloon.
            layout.setOnClickListener(new BalloonClickListener());
            container = layout;
            window.addView(layout);
            container.bringToFront();

            RelativeLayout parent = container;

            ArrayList<Integer> shuffledColors = new ArrayList<Integer>(colors);
            Collections.shuffle(shuffledColors);

            RandomSource.instance.nextInt(colors.size());
            int currentX = 0;

            for (int color : shuffledColors) {
                // Incremented before use, so with balloonSize 100 the left margins run 100, 200,
                // up to 800, and no balloon starts at x 0.
                currentX += balloonSize;
                // Boyut rastgele %10 büyür ya da küçülür.
                double factor = RandomSource.instance.random().nextBoolean() ? 0.1 : -0.1;
                // With balloonSize 100, size is 110 or 90; the cast truncates.
                int size = (int) (factor * balloonSize + balloonSize);

                ImageView balloon = new ImageView(context);
                if (size <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (size <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
                params.setMargins(currentX, 0, 0, 0);
                balloon.setLayoutParams(params);
                balloon.setImageResource(color);
                parent.addView(balloon);
                balloons.add(balloon);
                balloon.setOnClickListener(new TileClickListener(this, 0, balloon));
            }
        }

        int windowHeight = window.getMeasuredHeight();
        for (ImageView balloon : balloons) {
            balloon.setVisibility(View.VISIBLE);
            balloon.bringToFront();

            int offset = 0;
            double rnd = RandomSource.instance.random().nextDouble();
            // With windowHeight 1000 and balloonSize 100, rnd above 0.7 gives 1100 and then 550
            // after halving, rnd below 0.3 gives 450, and anything else gives 500.
            if (rnd > 0.7D) offset = windowHeight + balloonSize;
            else if (rnd < 0.3D) offset = windowHeight - balloonSize;
            else offset = windowHeight;

            offset /= 2;

            // Each balloon animates from that start down to -1.5 times balloonSize, which is -150
            // for size 100, and the values go to a BalloonRiseListener bound to that view.
            ValueAnimator animator = ValueAnimator.ofInt(
                    offset,
                    (int) (-1.5D * balloonSize));
            animator.addUpdateListener(new BalloonRiseListener(balloon));
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(animationDuration);
            animator.start();
            animators.put(balloon, animator);
        }

        ticker.start();
    }

    /** 💥 Tüm animasyonları durdur ve katmanı kaldır. */
    public void stop() {
        // The ticker, view animations and value animators are all stopped before clearLayout
        // detaches the views.
        ticker.cancel();
        for (ImageView balloon : animators.keySet()) {
            balloon.clearAnimation();
        }
        for (ValueAnimator animator : animators.values()) {
            animator.cancel();
        }
        clearLayout();
    }
}
