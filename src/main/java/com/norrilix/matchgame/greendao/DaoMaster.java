/*
 * Defines the database schema for seven entity DAOs and creates sessions over one SQLiteDatabase.
 * The constructor registers each DAO class so the base class can build its config map, and
 * createDefaultSession and createSession pass that map to a new DaoSession. The static
 * createAllTables and dropAllTables run each DAO's DDL in the same fixed order. The nested open
 * helpers call them from SQLiteOpenHelper's onCreate and onUpgrade callbacks.
 */
package com.norrilix.matchgame.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base class and to OpenHelper as the SQLite user version; raising it makes
     * SQLiteOpenHelper call onUpgrade on existing databases.
     */
    public static final int SCHEMA_VERSION = 1020;

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(LanguageDao.class);
        registerDaoClass((Class) CategoryDao.class);
        registerDaoClass(LevelDao.class);
        registerDaoClass(QuestionDao.class);
        registerDaoClass((Class) CoordinateDao.class);
        registerDaoClass(TranslationDao.class);
        registerDaoClass(ResourceDao.class);
    }

    /**
     * With ifNotExists true, each CREATE TABLE gets IF NOT EXISTS, so calling this on a database
     * that already has the tables does not fail.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        LanguageDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
        LevelDao.createTable(db, ifNotExists);
        QuestionDao.createTable(db, ifNotExists);
        CoordinateDao.createTable(db, ifNotExists);
        TranslationDao.createTable(db, ifNotExists);
        ResourceDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        LanguageDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
        LevelDao.dropTable(db, ifExists);
        QuestionDao.dropTable(db, ifExists);
        CoordinateDao.dropTable(db, ifExists);
        TranslationDao.dropTable(db, ifExists);
        ResourceDao.dropTable(db, ifExists);
    }

    @Override
    public AbstractDaoSession newSession() {
        return createDefaultSession();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return createSession(type);
    }

    public DaoSession createDefaultSession() {
        // Session identity scope means that, within one session, loading the same key twice
        // returns the same cached object until the session is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession createSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }
    }


    /**
     * Drops all tables on upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change discards all rows, and the tables are then rebuilt empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
