package app.ui;

import android.content.Context;

/** The ad runtime of a context under a name. */
public final class AdRuntime {
    public AdRuntime(Context context, String name) {
    }
}
