/*
 * Maps Category entities to the CATEGORY table through greenDAO, and that table holds only an
 * auto-increment _id column. The static methods create and drop the table. The instance methods
 * bind an entity's id into statements, read ids and entities back from cursors at a column offset,
 * and copy the row id assigned on insert back into the entity. The Object overloads cast and
 * forward to the typed ones.
 */
package com.norrilix.matchgame.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;

public class CategoryDao extends AbstractDao {

    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches bind index 1 and cursor offset + 0 used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public CategoryDao(DaoConfig config) {
        super(config, null);
    }

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT means SQLite never reuses ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "'CATEGORY' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CATEGORY'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Category) entity);
    }

    public void bindValues(SQLiteStatement stmt, Category entity) {
        // Clearing first matters when a statement is reused. A null id then leaves slot 1 unbound,
        // so it is inserted as NULL and SQLite assigns the id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the id be read from a wider row, such as one where these columns follow
        // another table's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        Category entity = new Category( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (Category) entity, offset);
    }
     
    public void readEntity(Cursor cursor, Category entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((Category) entity, rowId);
    }
    
    public Long updateKeyAfterInsert(Category entity, long rowId) {
        // After insert, the entity carries the id SQLite chose, so later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((Category) entity);
    }
    
    public Long getKey(Category entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

}
