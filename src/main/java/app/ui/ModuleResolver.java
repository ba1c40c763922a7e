/*
 * Contract that maps a context, a module name and a version source to a ModuleState.
 */
package app.ui;

import android.content.Context;

public interface ModuleResolver {
    ModuleState resolveModule(Context ctx, String name, ModuleVersionSource source);
}
