/*
 * Writes billing messages to Logcat at verbose level, unless level is raised above VERBOSE.
 */
package app.ui;

import android.util.Log;

/**
 * The billing client's log (Logcat).
 */
public final class BillingLog {
    public static int level = Log.VERBOSE;

    public static void verbose(String tag, String message) {
        if (level <= Log.VERBOSE) Log.v(tag, message);
    }
}
