package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Keeps a balloon celebration going: when the balloons have risen out of sight, the ones not
 * popped rise again, until the last is popped or the layer stops.
 */
public final class TickerRunnable implements Runnable {
    public final BalloonLayer layer;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TickerRunnable(BalloonLayer layer) {
        this.layer = layer;
    }

    public void start() {
        handler.postDelayed(this, layer.animationDuration);
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        layer.show((ViewGroup) layer.container.getParent());
    }
}
