/*
 * Variant of DaoMaster whose open helper takes the database name from a DatabaseConfig. After
 * creating the tables, it passes the context, database and asset path to
 * CoroutineLauncher.populate. The dev helper drops and recreates everything on any version change,
 * so onCreate, and with it populate, runs again.
 */
package com.norrilix.matchgame.greendao;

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

        private final Context ctx;
        private final DatabaseConfig config;

        public OpenHelper(Context ctx, DatabaseConfig config, SQLiteDatabase.CursorFactory factory) {
            // Uses a fixed version of 2000 instead of SCHEMA_VERSION; SQLiteOpenHelper compares it
            // with the version stored in the file to choose between onCreate and onUpgrade.
            super(ctx, config.databaseName, factory, 2000
            );
            this.ctx = ctx;
            this.config = config;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
            CoroutineLauncher.populate(ctx, db, config.assetPath);
        }
    }


    /**
     * Drops all tables on upgrade.
     */
    public static final class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(
                Context context,
                DatabaseConfig config,
                SQLiteDatabase.CursorFactory factory
        ) {
            super(context, config, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
