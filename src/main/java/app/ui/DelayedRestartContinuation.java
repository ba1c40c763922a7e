package app.ui;

import com.norrilix.coloring.ColoringActivity;

/**
 * The coloring screen's start: the loading screen shows for SPLASH_MS, then the game screen is
 * built.
 */
public final class DelayedRestartContinuation implements Callback3 {
    public static final long SPLASH_MS = 500;
    public final ColoringActivity activity;
    public boolean waited;

    public DelayedRestartContinuation(ColoringActivity activity, Object completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (!waited) {
            waited = true;
            return SPLASH_MS;
        }
        activity.setupViews();
        return null;
    }
}
