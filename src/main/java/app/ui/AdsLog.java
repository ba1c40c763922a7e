/*
 * Sends ads debug messages to Logcat under the tag Ads.
 */
package app.ui;

import android.util.Log;

/** The ads log. */
public final class AdsLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
