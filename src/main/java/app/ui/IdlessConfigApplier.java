/*
 * Applies a remote config map to the settings store. When the map has a "gad_idless" string, that
 * string is parsed as a boolean and saved. A true value also runs ArrayHelper.handleIdless with
 * the stored context.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;

public final class IdlessConfigApplier implements ConfigHandler {

    public final Context context;
    /**
     * The settings store is fetched once, when the applier is constructed, from the
     * ServiceRegistry singleton.
     */
    public final SettingsStore settings = ServiceRegistry.instance.settingsHolder.getSettings();

    public IdlessConfigApplier(Context context) {
        this.context = context;
    }

    @Override
    public void applyRemoteConfig(HashMap config) {
        if (!config.isEmpty()) {
            String value = (String) config.get("gad_idless");
            if (value != null) {
                // Boolean.parseBoolean gives true only for "true" in any letter case, so a value
                // such as "yes" or "1" is stored as false.
                boolean idless = Boolean.parseBoolean(value);
                settings.setIdless(idless);
                if (idless) {
                    ArrayHelper.handleIdless(context);
                }
            }
        }
    }
}
