/*
 * Logs ad failures as warnings tagged Ads, with the message formatted as "where: code".
 */
package app.ui;

import android.util.Log;

/** Logs ad failures. */
public final class FailureLog {
    public static void record(int code, String where, Throwable error) {
        Log.w("Ads", where + ": " + code, error);
    }
}
