package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad network's interstitial loader, which cannot be had here. No ad is shown: a
 * load reports the ad closed at once, on the main thread, to the ConsentManager that asked.
 */
public final class InterstitialLoader {
    public final ConsentManager manager;

    public InterstitialLoader(ConsentManager manager) {
        this.manager = manager;
    }

    public void load(AdBaseActivity activity) {
        new Handler(Looper.getMainLooper()).post(() -> manager.onAdClosed(activity));
    }
}
