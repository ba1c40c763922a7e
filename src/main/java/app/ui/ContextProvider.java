package app.ui;

import android.content.Context;

/** A provider of the application context. */
public interface ContextProvider extends Provider {

    Context getContext();
}
