package app.ui;

import android.view.View;

import com.norrilix.coloring.ColoringActivity;

/**
 * The coloring screen's prev (kind 0) and next (kind 1) buttons, through the ad pacing: the picture
 * before or after the current one, wrapping at the ends, kept under "cl_last" and shown.
 */
public final class ToolbarClick implements View.OnClickListener, VipCallback {
    public final ColoringActivity activity;
    public final int kind;

    public ToolbarClick(ColoringActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.showAd(this);
    }

    @Override
    public final Object invoke() {
        RangeCursor cursor = activity.progress;
        if (kind == 0) {
            cursor.setIndex(cursor.index > cursor.range.first ? cursor.index - 1 : cursor.range.last);
        } else {
            cursor.moveNext();
        }
        activity.getSharedPrefs().preferences.edit().putInt("cl_last", cursor.index).apply();
        activity.loadQuestion();
        return VoidResult.INSTANCE;
    }
}
