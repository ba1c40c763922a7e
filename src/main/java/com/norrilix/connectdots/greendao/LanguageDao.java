/*
 * Maps Language objects to rows of the LANGUAGE table for greenDAO and back. createTable and
 * dropTable build and remove the table; bindValues fills an insert or update statement from an
 * entity, and readKey and the readEntity methods rebuild keys and entities from a cursor, with
 * columns at fixed offsets matching Properties. After an insert, updateKeyAfterInsert stores the
 * new row id on the entity, so getKey then returns it.
 */
package com.norrilix.connectdots.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the LANGUAGE table.
 */
public class LanguageDao extends AbstractDao<Language, Long> {

    public static final String TABLENAME = "LANGUAGE";

    /** Properties of entity Language; the ordinals follow the column order. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Label = new Property(1, String.class, "label", false, "LABEL");
    }

    public LanguageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'LANGUAGE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'LABEL' TEXT NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LANGUAGE'");
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Language entity) {
        // Clears bindings from the last entity, so a null id cannot carry over an earlier row's
        // key.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            // A null id is left unbound, so AUTOINCREMENT assigns the key; a new Language with a
            // null id gets the next row id.
            stmt.bindLong(1, id);
        }
        // bindString throws on a null label, which matches the NOT NULL LABEL column.
        stmt.bindString(2, entity.label);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Language readEntity(Cursor cursor, int offset) {
        return new Language(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, Language entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.label = cursor.getString(offset + 1);
    }

    @Override
    public Long updateKeyAfterInsert(Language entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Language entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
