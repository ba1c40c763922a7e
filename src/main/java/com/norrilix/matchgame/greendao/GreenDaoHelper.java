/*
 * Lazily opens the configured database through DaoMasterBulk.DevOpenHelper and caches one default
 * DaoSession for it.
 */
package com.norrilix.matchgame.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.ui.DatabaseConfig;

public final class GreenDaoHelper {

    private final Context appContext;
    private final DatabaseConfig config;
    private DaoSession daoSession;

    public GreenDaoHelper(Context appContext, DatabaseConfig config) {
        this.appContext = appContext;
        this.config = config;
    }

    public final DaoSession getDaoSession() {
        // Only the first call opens the database, which may run table creation or upgrade; later
        // calls return the same session and its caches.
        if (daoSession == null) {
            DaoMasterBulk.DevOpenHelper helper = new DaoMasterBulk.DevOpenHelper(
                    appContext, config, null
            );
            SQLiteDatabase db = helper.getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            daoSession = daoMaster.createDefaultSession();
        }
        return daoSession;
    }
}
