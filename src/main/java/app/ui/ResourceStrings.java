package app.ui;

import android.content.Context;

/**
 * The app's strings (strings is the context that reads them).
 */
public final class ResourceStrings {
    public final Context strings;

    public ResourceStrings(Context strings) {
        this.strings = strings;
    }
}
