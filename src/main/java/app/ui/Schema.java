package app.ui;

import android.database.sqlite.SQLiteDatabase;

/** A database schema that migrates a database to itself. */
public interface Schema {
    void migrate(SQLiteDatabase db);
}
