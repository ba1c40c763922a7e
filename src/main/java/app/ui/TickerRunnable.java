package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Ends a balloon celebration that nobody finishes: once the balloons have risen out of sight, the
 * layer goes and the game moves on, as after the last pop.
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
        layer.clearLayout();
        layer.onFinished.invoke();
    }
}
