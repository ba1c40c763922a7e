package app.ui;

/**
 * A game database: the file name it is opened under and the data asset that seeds it when it is
 * created (see CoroutineLauncher.populate).
 */
public class DatabaseConfig implements ConfigOutput {
    public final String databaseName;
    public final String assetPath;

    public DatabaseConfig(String databaseName, String assetPath) {
        this.databaseName = databaseName;
        this.assetPath = assetPath;
    }

    /** A database configuration built for a context and open callback; it has no data asset. */
    public DatabaseConfig(android.content.Context context, String databaseName, Callback callback, boolean noBackup) {
        this(databaseName, null);
    }
}
