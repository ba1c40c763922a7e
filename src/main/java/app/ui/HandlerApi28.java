/*
 * Makes a Handler on a given Looper whose messages are asynchronous, through the factory added in
 * API 28.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

/** Handler calls of API 28. */
public final class HandlerApi28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
