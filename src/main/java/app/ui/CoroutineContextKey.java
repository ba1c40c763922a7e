package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * A dispatcher that runs work on the main thread.
 */
public final class CoroutineContextKey {
    public final void dispatch(Runnable work, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(work, delayMillis);
    }
}
