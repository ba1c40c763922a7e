/*
 * Keeps the four values of a database configuration (context, database name, callback and
 * no-backup flag) as final fields set once in the constructor, with the typed arguments stored as
 * Object.
 */
package app.ui;

import android.content.Context;

/** Collects the parts of a database configuration. */
public final class ConfigBuilder {

    public final Object context;
    public final Object databaseName;
    public final Object callback;
    public final boolean noBackup;

    public ConfigBuilder(Context context, String databaseName, Callback callback, boolean noBackup) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.noBackup = noBackup;
    }
}
