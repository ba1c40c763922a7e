package app.ui;

import android.content.Context;

/** The default value a context provides. */
public final class DefaultValue {

    public DefaultValue(Context context) {
    }
}
