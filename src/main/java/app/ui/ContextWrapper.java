package app.ui;

import android.content.Context;

/** Wraps a context for a service. */
public final class ContextWrapper {
    public ContextWrapper(Context context) {
    }
}
