/*
 * Lazily opens the application's database and keeps a single DaoSession. The first getDaoSession
 * call opens it through DaoMasterBulk.DevOpenHelper, which may create and populate it or upgrade
 * it. It then wraps the database in a DaoMaster and starts the session that later calls return.
 */
package com.norrilix.connectdots.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.ui.DatabaseConfig;

public final class GreenDaoHelper {
    private final Context appContext;
    private final DatabaseConfig config;

    public GreenDaoHelper(final Context appContext, final DatabaseConfig config) {
        this.appContext = appContext;
        this.config = config;
    }

    private DaoSession daoSession = null;

    public final DaoSession getDaoSession() {
        if (daoSession == null) {
            final DaoMasterBulk.DevOpenHelper devOpenHelper =
                    new DaoMasterBulk.DevOpenHelper(appContext, config, null);
            final SQLiteDatabase db = devOpenHelper.getWritableDatabase();
            final DaoMaster daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }
}
