/*
 * Maps Category entities to the single-column CATEGORY table for greenDAO. The static createTable
 * and dropTable build or remove the table, while the base AbstractDao drives the instance methods.
 * On insert it calls bindValues and then updateKeyAfterInsert with the new row id. On load it
 * calls readKey and readEntity with the cursor offset where this entity's columns begin. The
 * Object overloads only cast and forward to the typed ones, so passing anything other than a
 * Category fails with a ClassCastException.
 */
package com.norrilix.connectdots.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;

public class CategoryDao extends AbstractDao {

    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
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
        db.execSQL("CREATE TABLE " + constraint + "'CATEGORY' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CATEGORY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Category) entity);
    }

    public void bindValues(SQLiteStatement stmt, Category entity) {
        // A statement may be reused across inserts, so clearing first keeps an id bound for an
        // earlier entity from carrying over when this one has none.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite's AUTOINCREMENT assigns the next _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((Category) entity);
    }

    public Long getKey(Category entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The caller sets offset to where this entity's columns start in the row; a NULL _id gives
        // a null key rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }
        
    /** @inheritdoc */
    @Override
    public Category readEntity(Cursor cursor, int offset) {
        Category entity = new Category( //
            cursor.isNull(offset) ? null : cursor.getLong(offset) // id
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (Category) entity, offset);
    }
     
    public void readEntity(Cursor cursor, Category entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
     }

    /** @inheritdoc */
    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((Category) entity, rowId);
    }
    
    public Long updateKeyAfterInsert(Category entity, long rowId) {
        // Writes the SQLite row id back so the entity carries its generated key; for example, a
        // Category with a null id inserted as row 5 then returns 5 from getId.
        entity.setId(rowId);
        return rowId;
    }
}
