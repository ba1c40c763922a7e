package app.ui;

/**
 * Match Game settings.
 */
public final class GameConfig {
    /** The match game's database and the asset that seeds it. */
    public static final DatabaseConfig databaseConfig = new DatabaseConfig("matchgame.db", "matchgame/data.json");
    public static ConfigHolder holder;
    public static final AdSize adSize = new AdSize();
    public static final String placement = "matchgame";
    /** The saved ad state of the placement (a JSON string). */
    public static final PrefKey prefKey = new PrefKey("mg_ad_state", null);
    public static final PrefKey soundKey = new PrefKey("sound", true);
    /** Shadow mode: the bottom row's pictures are darkened. */
    public static final PrefKey hideCardsKey = new PrefKey("mg_hide_cards", false);
    /** Card pictures: imagePathPrefix + CATEGORY + "/" + PATH + ".png" in the assets. */
    public static final String imagePathPrefix = "matchgame/images/";
}
