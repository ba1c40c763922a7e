/*
 * Maps Resource objects (category, file path and pair name) to and from rows of the RESOURCE table
 * through greenDAO's AbstractDao hooks. bindValues fills an insert or update statement, the
 * readEntity pair rebuilds or refreshes objects from a cursor at a column offset, and
 * updateKeyAfterInsert writes back the assigned id. Properties, the CREATE TABLE column list and
 * each bind and read index follow one column order, so they must be changed together.
 */
package com.norrilix.matchgame.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the RESOURCE table: the match game's card pictures, by category.
 */
public class ResourceDao extends AbstractDao<Resource, Long> {

    /**
     * The same name appears literally in createTable and dropTable and must stay in step with
     * them.
     */
    public static final String TABLENAME = "RESOURCE";

    /** Properties of entity Resource; the ordinals follow the column order. */
    public static class Properties {
        /**
         * Ordinal 0 is the nullable "_id" key; category, path and name follow at ordinals 1 to 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Category = new Property(1, int.class, "category", false, "CATEGORY");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
    }

    public ResourceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IF NOT EXISTS makes a repeated create a no-op; all three data columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "'RESOURCE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'CATEGORY' INTEGER NOT NULL ," +
                "'PATH' TEXT NOT NULL ," +
                "'NAME' TEXT NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table throws an SQL error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'RESOURCE'");
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Resource entity) {
        // Clearing first keeps an id bound for an earlier entity from carrying over when this
        // entity's id is null, so SQLite assigns a new key.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.category);
        // Both strings go through bindString, which throws IllegalArgumentException on null, so
        // path and name must be set before saving.
        stmt.bindString(3, entity.path);
        stmt.bindString(4, entity.name);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the column at offset; a NULL there gives null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Resource readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset: with offset 0, category comes from column 1, path
        // from 2 and name from 3.
        return new Resource(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getInt(offset + 1),
                cursor.getString(offset + 2),
                cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, Resource entity, int offset) {
        // The refresh form reuses the caller's object instead of allocating a new Resource.
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.category = cursor.getInt(offset + 1);
        entity.path = cursor.getString(offset + 2);
        entity.name = cursor.getString(offset + 3);
    }

    @Override
    public Long updateKeyAfterInsert(Resource entity, long rowId) {
        // Stores the row id from the insert in the entity and returns it as the key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Resource entity) {
        // Null-tolerant: no entity means no key.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
