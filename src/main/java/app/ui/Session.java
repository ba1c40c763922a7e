package app.ui;

import android.content.ComponentName;

/** A browser session of a connected service. */
public final class Session {
    public Session(ServiceBinder service, CallbackWrapper callback, ComponentName componentName) {
    }
}
