package common;

import app.ui.AdSize;
import app.ui.PrefKey;

/**
 * Connect the Dots' placement and preference keys.
 */
public final class ConnectdotsConfig {
    public static final String PLACEMENT = "connectdots";
    /** The saved ad state of the placement (a JSON string). */
    public static final PrefKey PREF_KEY = new PrefKey("cn_ad_state", null);
    /** Dot captions: numbers when true, letters when false. */
    public static final PrefKey CAPTION_KEY = new PrefKey("cn_caption_numbers", true);
    public static final PrefKey SOUND_KEY = new PrefKey("sound", true);
    /** Whether the next dot is highlighted after a pause. */
    public static final PrefKey HINT_KEY = new PrefKey("cn_hint", true);
    public static final AdSize AD_POLICY = new AdSize();
    public static final String GAME_SETTING = "connectdots";
}
