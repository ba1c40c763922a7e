/*
 * Lazily opens the configured database and builds one DaoSession, which later calls reuse.
 */
package ocos.puzzle.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.ui.DatabaseConfig;

public final class GreenDaoHelper {

    public final Context context;
    public final DatabaseConfig dbConfig;
    public DaoSession daoSession;

    public GreenDaoHelper(Context context, DatabaseConfig dbConfig) {
        this.context = context;
        this.dbConfig = dbConfig;
    }

    public final DaoSession getDaoSession() {
        if (daoSession == null) {
            // The first open of a missing database runs onCreate, which creates and fills the
            // tables before the session is built.
            SQLiteDatabase db = new DaoMasterBulk.DevOpenHelper(context, dbConfig, null).getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

}
