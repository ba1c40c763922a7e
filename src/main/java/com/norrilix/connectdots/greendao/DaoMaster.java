/*
 * Ties the six DAOs to one SQLite schema at version 1001. The static helpers create or drop every
 * table, and the open helpers run them when SQLiteOpenHelper finds a new or older database. The
 * constructor registers each DAO class, so newSession can build a DaoSession from the resulting
 * config map.
 */
package com.norrilix.connectdots.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1001;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        LanguageDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
        LevelDao.createTable(db, ifNotExists);
        QuestionDao.createTable(db, ifNotExists);
        CoordinateDao.createTable(db, ifNotExists);
        TranslationDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        LanguageDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
        LevelDao.dropTable(db, ifExists);
        QuestionDao.dropTable(db, ifExists);
        CoordinateDao.dropTable(db, ifExists);
        TranslationDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // SCHEMA_VERSION is passed to SQLiteOpenHelper, which calls onCreate for a new file
            // and onUpgrade when the stored version is lower; subclasses must supply onUpgrade.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Passes false because on a new database the tables cannot exist yet, so a plain
            // CREATE TABLE is used.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and recreates them. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every upgrade discards all stored rows; IF EXISTS keeps the drop from failing when a
            // table is absent.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Each registered class becomes an entry in daoConfigMap, and the DaoSession constructor
        // reads all six entries from it.
        registerDaoClass(LanguageDao.class);
        registerDaoClass((Class) CategoryDao.class);
        registerDaoClass(LevelDao.class);
        registerDaoClass(QuestionDao.class);
        registerDaoClass((Class) CoordinateDao.class);
        registerDaoClass(TranslationDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Uses IdentityScopeType.Session when no type is given.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
