package app.ui;

import android.content.Context;
import android.os.Looper;

/** Handles a context's work on a looper. */
public final class LooperHandler {
    public LooperHandler(Context context, Looper looper) {
    }
}
