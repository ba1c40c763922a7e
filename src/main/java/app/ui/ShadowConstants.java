/*
 * Fixed settings for the shadow game: a banner size, the placement name, the database name with
 * its JSON asset path, and the preference key of its saved ad state.
 */
package app.ui;

/**
 * Shadow's database, placement and ad-state key.
 */
public final class ShadowConstants {
    public static final AdSize adSize = new AdSize();
    public static final String placement = "shadow";
    public static final DatabaseConfig dbConfig = new DatabaseConfig("shadow.db", "shadow/data.json");
    public static final PrefKey prefKey = new PrefKey("sh_ad_state", null);
}
