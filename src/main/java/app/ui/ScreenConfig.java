package app.ui;

/**
 * Animal Sounds' ad policy, placement and ad-state key.
 */
public final class ScreenConfig {
    public static final AdSize BANNER_SIZE = new AdSize();
    public static final String NAME = "animal_sounds";
    /** The saved ad state of the placement (a JSON string). */
    public static final PrefKey PREF_KEY = new PrefKey("as_ad_state", null);
}
