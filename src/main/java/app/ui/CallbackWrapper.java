package app.ui;

import android.os.Binder;

/** The binder through which a browser session reaches its callback. */
public final class CallbackWrapper extends Binder {

    public final SessionCallback callback;

    public CallbackWrapper(SessionCallback callback) {
        this.callback = callback;
    }
}
