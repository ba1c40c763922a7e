/*
 * Static settings shared by callers: an ad size, a placement name, a database file with its JSON
 * data path, and an ad-state preference key.
 */
package app.ui;

/**
 * Shapes Puzzle's database, placement and ad-state key.
 */
public final class ShapesConstants {
    public static final AdSize adSize = new AdSize();
    public static final String placement = "shapespuzzle";
    public static final DatabaseConfig dbConfig = new DatabaseConfig("shapespuzzle.db", "shapespuzzle/data.json");
    public static final PrefKey prefKey = new PrefKey("sp_ad_state", null);
}
