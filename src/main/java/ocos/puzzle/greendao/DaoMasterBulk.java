/*
 * Variant of DaoMaster whose open helpers take the database name from a DatabaseConfig. After
 * creating the tables, they fill them from that config's asset path. The helpers open at version
 * 2000 instead of SCHEMA_VERSION. The dev helper drops, recreates and refills every table on
 * upgrade.
 */
package ocos.puzzle.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui.CoroutineLauncher;
import app.ui.DatabaseConfig;

public final class DaoMasterBulk extends DaoMaster {

    public DaoMasterBulk(SQLiteDatabase db) {
        super(db);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {
        public final Context context;
        public final DatabaseConfig dbConfig;

        public OpenHelper(Context context, DatabaseConfig dbConfig, SQLiteDatabase.CursorFactory factory) {
            // Version 2000 is what SQLiteOpenHelper compares with the stored version; raising it
            // makes existing databases go through onUpgrade.
            super(context, dbConfig.databaseName, factory, 2000);
            this.context = context;
            this.dbConfig = dbConfig;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
            // Runs after the tables exist, so the asset data has somewhere to go; on upgrade it
            // runs again after the drop.
            CoroutineLauncher.populate(context, db, dbConfig.assetPath);
        }
    }

    /** Drops all tables on upgrade. */
    public static final class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, DatabaseConfig dbConfig, SQLiteDatabase.CursorFactory factory) {
            super(context, dbConfig, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
