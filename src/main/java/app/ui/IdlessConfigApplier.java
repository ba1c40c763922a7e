package app.ui;

import android.content.Context;

import java.util.HashMap;

public final class IdlessConfigApplier implements ConfigHandler {

    public final Context context;
    public final SettingsStore settings = ServiceRegistry.instance.settingsHolder.getSettings();

    public IdlessConfigApplier(Context context) {
        this.context = context;
    }

    @Override
    public void applyRemoteConfig(HashMap hashMap) {
        if (!hashMap.isEmpty()) {
            String str = (String) hashMap.get("gad_idless");
            if (str != null) {
                boolean parseBoolean = Boolean.parseBoolean(str);
                settings.setIdless(parseBoolean);
                if (parseBoolean) {
                    ArrayHelper.handleIdless(context);
                }
            }
        }
    }
}
