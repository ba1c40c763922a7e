/*
 * Holds a public HashMap of entries, created empty on construction.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;

public final class ConfigCache {
    public final HashMap entries;

    public ConfigCache(Context ctx, ContextConfig config) {
        this.entries = new HashMap();
    }
}
