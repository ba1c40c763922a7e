package app.ui;

/**
 * A game database: the file name it is opened under and the data asset that seeds it when it is
 * created (see CoroutineLauncher.populate).
 */
public class DatabaseConfig {
    public final String databaseName;
    public final String assetPath;

    public DatabaseConfig(String databaseName, String assetPath) {
        this.databaseName = databaseName;
        this.assetPath = assetPath;
    }
}
