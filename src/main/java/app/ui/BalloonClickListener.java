package app.ui;

import android.view.View;

/**
 * Takes the taps that miss every balloon, so that nothing under the balloon layer gets them.
 */
public final class BalloonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
