package app.ui;

/** Maps a task result, and migrates a database. */
public interface Iterating {
    Object mapTaskResult(Result taskResult);

    Object migrateDatabase(Object database);
}
