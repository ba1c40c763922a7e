package app.ui;

import android.view.View;

import com.norrilix.gamepack.AppActivity;

/**
 * A long press on the settings button opens the same settings as a click.
 */
public final class SettingsLongClickListener implements View.OnLongClickListener {
    public final AppActivity activity;

    public SettingsLongClickListener(AppActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        new SettingsClickListener(activity, 0).onClick(view);
        return true;
    }
}
