package app.ui;

import android.content.Context;

/** Holds a context for a service. */
public final class ContextHolder {
    /** Holds the application context once the ads SDK is set up. */
    public static final ContextHolder instance = new ContextHolder(null, 0);

    public Context context;

    public ContextHolder(Context context, int kind) {
        this.context = context;
    }
}
