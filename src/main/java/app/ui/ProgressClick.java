package app.ui;

import com.norrilix.coloring.ColoringActivity;

/**
 * The coloring screen's home button (kind 2): back to the game list.
 */
public final class ProgressClick implements Callback3 {
    public final ColoringActivity activity;

    public ProgressClick(ColoringActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return null;
    }
}
