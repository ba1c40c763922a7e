package app.ui;

import android.view.View;

import com.norrilix.animal.sounds.AnimalSoundsActivity;

/**
 * Animal Sounds toolbar clicks, by kind: 0 leaves the game, 1 turns to the next page.
 */
public final class ClickListener implements View.OnClickListener {
    public final AnimalSoundsActivity activity;
    public final int kind;

    public ClickListener(AnimalSoundsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.showArrow(true);
        }
    }
}
