package app.ui;

import android.util.Log;

/**
 * Records analytics events; this build writes them to Logcat.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    public final void track(AnalyticsEvent event) {
        Log.i("Analytics", event.name + " " + event.param.first + "=" + event.param.second);
    }
}
