package app.ui;

import android.os.Handler;
import android.os.Looper;

/** Holds a Handler made on first use, under {@link #lock}. */
public final class HandlerHolder {
    public final Object lock = new Object();
    public volatile Handler handler;

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
