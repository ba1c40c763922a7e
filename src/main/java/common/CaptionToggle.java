package common;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.PrefKey;
import app.ui.SharedPrefsReader;

/**
 * A stored on/off setting switched by a tap on any of its icons: the tap flips and stores it, shows
 * each icon's image for the new value and hands the value to onChange.
 */
public final class CaptionToggle implements View.OnClickListener {
    public final SharedPrefsReader settings;
    public final PrefKey key;
    public final CaptionClickReference onChange;
    public final ArrayList items = new ArrayList();
    public boolean enabled;

    public CaptionToggle(SharedPrefsReader settings, PrefKey key, ToggleIcon icon, ToggleIcon[] moreIcons, CaptionClickReference onChange) {
        this.settings = settings;
        this.key = key;
        this.onChange = onChange;
        items.add(icon);
        Collections.addAll(items, moreIcons);
        for (Object item : items) {
            ((ToggleIcon) item).imageView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        enabled = !enabled;
        settings.preferences.edit().putBoolean(key.key, enabled).apply();
        for (Object item : items) {
            ToggleIcon icon = (ToggleIcon) item;
            icon.imageView.setImageResource(((Number) (enabled ? icon.icons.first : icon.icons.second)).intValue());
        }
        onChange.invoke(enabled);
    }
}
