package app.ui;

/**
 * Match Game settings.
 */
public final class GameConfig {
    /** The match game's database and the asset that seeds it. */
    public static final DatabaseConfig databaseConfig = new DatabaseConfig("matchgame.db", "matchgame/data.json");
}
