package app.ui;

/**
 * Coloring's ad policy, placement, ad-state key and the key of the picture shown last.
 */
public final class ColoringStrings {
    public static final AdSize BANNER_SIZE = new AdSize();
    public static final String NAME = "coloring";
    /** The saved ad state of the placement (a JSON string). */
    public static final PrefKey PREF_KEY = new PrefKey("cl_ad_state", null);
    public static final PrefKey STORE_KEY = new PrefKey("cl_last", 0);
}
