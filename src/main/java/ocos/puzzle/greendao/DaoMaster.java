/*
 * Entry point for the greenDAO schema of levels, questions, translations and layers at version
 * 1001. Static helpers create or drop all four tables. OpenHelper builds the tables when the
 * database is first created. DevOpenHelper drops and rebuilds them on any version change, which
 * discards all stored rows. The constructor registers each DAO class, so newSession can build a
 * DaoSession from the shared config map, by default with a session-wide identity scope.
 */
package ocos.puzzle.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1001;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        LevelDao.createTable(db, ifNotExists);
        QuestionDao.createTable(db, ifNotExists);
        TranslationDao.createTable(db, ifNotExists);
        LayerDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        LevelDao.dropTable(db, ifExists);
        QuestionDao.dropTable(db, ifExists);
        TranslationDao.dropTable(db, ifExists);
        LayerDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Passing false emits a plain CREATE TABLE; SQLiteOpenHelper calls onCreate only for a
            // database without tables, so no table exists yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // IF EXISTS keeps the drop from failing on a table that is absent; onCreate then
            // recreates every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(LevelDao.class);
        registerDaoClass(QuestionDao.class);
        registerDaoClass(TranslationDao.class);
        // LayerDao extends the raw AbstractDao type, so its class literal is cast to raw Class to
        // fit registerDaoClass.
        registerDaoClass((Class) LayerDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The default scope is Session, so repeated loads of one key through this session return
        // the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
