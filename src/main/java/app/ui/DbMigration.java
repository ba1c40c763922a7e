/*
 * Applies a schema's migration to a database by delegating to the schema.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

/** Database migration. */
public final class DbMigration {
    public static void apply(SQLiteDatabase db, Schema schema) {
        schema.migrate(db);
    }
}
