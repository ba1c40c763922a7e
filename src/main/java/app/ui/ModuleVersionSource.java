/*
 * Supplies a module's local and remote version numbers; the remote lookup also takes a force flag.
 */
package app.ui;

import android.content.Context;

public interface ModuleVersionSource {
    int getLocalVersion(Context ctx, String name);
    int getRemoteVersion(Context ctx, String name, boolean force);
}
