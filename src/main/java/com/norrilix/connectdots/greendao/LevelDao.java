/*
 * Maps Level objects to rows of the LEVEL table for greenDAO and back. bindValues writes the seven
 * fields into statement slots 1 to 7, and both readEntity methods read them from cursor columns
 * offset to offset+6, the same order as Properties and the CREATE TABLE column list, so all three
 * must change together. FINISHED and PREMIUM are nullable flags stored as 0 or 1.
 * updateKeyAfterInsert records the generated row id on the entity, which getKey then reports.
 */
package com.norrilix.connectdots.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the LEVEL table.
 */
public class LevelDao extends AbstractDao<Level, Long> {

    public static final String TABLENAME = "LEVEL";

    /** Properties of entity Level; the ordinals follow the column order. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Point = new Property(1, long.class, "point", false, "POINT");
        public final static Property Label = new Property(2, String.class, "label", false, "LABEL");
        public final static Property Category = new Property(3, long.class, "category", false, "CATEGORY");
        public final static Property Finished = new Property(4, Boolean.class, "finished", false, "FINISHED");
        public final static Property Premium = new Property(5, Boolean.class, "premium", false, "PREMIUM");
        public final static Property CategoryId = new Property(6, long.class, "categoryId", false, "CATEGORY_ID");
    }

    public LevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // FINISHED and PREMIUM carry no NOT NULL, so a null Boolean stays null through a round
        // trip; _id is filled by AUTOINCREMENT when left unbound.
        db.execSQL("CREATE TABLE " + constraint + "'LEVEL' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'POINT' INTEGER NOT NULL ," +
                "'LABEL' TEXT NOT NULL ," +
                "'CATEGORY' INTEGER NOT NULL ," +
                "'FINISHED' INTEGER ," +
                "'PREMIUM' INTEGER ," +
                "'CATEGORY_ID' INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LEVEL'");
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Level entity) {
        // Clearing first keeps a reused statement from carrying a previous entity's id or flags
        // into slots this call leaves unbound.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.point);
        stmt.bindString(3, entity.label);
        stmt.bindLong(4, entity.category);
        Boolean finished = entity.finished;
        if (finished != null) {
            // A Boolean is stored as 1 or 0; finished=true binds 1L, while a null finished leaves
            // slot 5 unbound so the column gets NULL.
            stmt.bindLong(5, finished ? 1L : 0L);
        }
        Boolean premium = entity.premium;
        if (premium != null) {
            stmt.bindLong(6, premium ? 1L : 0L);
        }
        stmt.bindLong(7, entity.categoryId);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Level readEntity(Cursor cursor, int offset) {
        // Each flag column reads back as null when NULL and otherwise as true for any nonzero
        // value, so a stored 1 gives true and 0 gives false.
        return new Level(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getLong(offset + 1),
                cursor.getString(offset + 2),
                cursor.getLong(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0,
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0,
                cursor.getLong(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, Level entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the
        // constructor-based read.
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.point = cursor.getLong(offset + 1);
        entity.label = cursor.getString(offset + 2);
        entity.category = cursor.getLong(offset + 3);
        entity.finished = cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0;
        entity.premium = cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0;
        entity.categoryId = cursor.getLong(offset + 6);
    }

    @Override
    public Long updateKeyAfterInsert(Level entity, long rowId) {
        // The row id SQLite assigned becomes the entity's key, so later updates and deletes
        // address the inserted row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Level entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
