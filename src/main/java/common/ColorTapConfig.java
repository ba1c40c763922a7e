package common;

import app.ui.AdSize;
import app.ui.DatabaseConfig;
import app.ui.PrefKey;

/**
 * Color Tap's database, ad policy, placement and ad-state key.
 */
public final class ColorTapConfig {
    public static final DatabaseConfig LAYOUT_TYPE = new DatabaseConfig("colortap.db", "colortap/data.json");
    public static final AdSize AD_SIZE = new AdSize();
    /** The saved ad state of the placement (a JSON string). */
    public static final PrefKey PREF_KEY = new PrefKey("ct_ad_state", null);
    public static final String PLACEMENT = "colortap";
}
