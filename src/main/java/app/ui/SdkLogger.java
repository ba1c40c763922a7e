/*
 * Writes messages to the debug log under the tag Ads.
 */
package app.ui;

import android.util.Log;

/** The ads SDK's log. */
public final class SdkLogger {
    public static AdFormat defaultFormat;

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
