/*
 * Variant of the DAO master whose open helper creates all tables and then passes the new database
 * and config.assetPath to CoroutineLauncher.populate. The database file name also comes from the
 * DatabaseConfig.
 */
package com.norrilix.connectdots.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui.CoroutineLauncher;
import app.ui.DatabaseConfig;

/**
 * DAO master whose open helpers populate a newly created database.
 */
public final class DaoMasterBulk extends DaoMaster {
    public DaoMasterBulk(SQLiteDatabase db) {
        super(db);
    }

    public abstract static class OpenHelper extends SQLiteOpenHelper {
        private final Context ctx;
        private final DatabaseConfig config;

        public OpenHelper(
                final Context context,
                final DatabaseConfig config,
                final SQLiteDatabase.CursorFactory factory) {
            // Version 2000 differs from DaoMaster.SCHEMA_VERSION; SQLiteOpenHelper compares it
            // with the version stored in the file to choose between onCreate and onUpgrade.
            super(context, config.databaseName, factory, 2000);
            ctx = context;
            this.config = config;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
            // The tables must exist before populate receives the same db and config.assetPath.
            CoroutineLauncher.populate(ctx, db, config.assetPath);
        }
    }

    /** Drops all tables on upgrade and recreates them. */
    public final static class DevOpenHelper extends DaoMasterBulk.OpenHelper {
        public DevOpenHelper(
                final Context ctx,
                final DatabaseConfig config,
                final SQLiteDatabase.CursorFactory factory
        ) {
            super(ctx, config, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Calling onCreate here also reruns populate, so after an upgrade the freshly
            // recreated, empty tables go through the same population step as a new database.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
