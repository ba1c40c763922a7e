/*
 * Maps Translation objects (a language id and a label) to and from rows of the TRANSLATION table
 * through greenDAO's AbstractDao hooks. The framework binds fields into statements with
 * bindValues, builds or refreshes objects from cursor rows with the readEntity methods, and
 * records the key after an insert. The column order in Properties, the CREATE TABLE text and the
 * bind and read indices is one shared contract.
 */
package com.norrilix.matchgame.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the TRANSLATION table: a label in one language.
 */
public class TranslationDao extends AbstractDao<Translation, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TRANSLATION";

    /** Properties of entity Translation; the ordinals follow the column order. */
    public static class Properties {
        /**
         * Ordinals 0 to 2 give the cursor and statement positions: _id, LANGUAGE_ID, LABEL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LanguageId = new Property(1, long.class, "languageId", false, "LANGUAGE_ID");
        public final static Property Label = new Property(2, String.class, "label", false, "LABEL");
    }

    public TranslationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IF NOT EXISTS turns a second create into a no-op; LANGUAGE_ID and LABEL reject NULL.
        db.execSQL("CREATE TABLE " + constraint + "'TRANSLATION' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'LANGUAGE_ID' INTEGER NOT NULL ," +
                "'LABEL' TEXT NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TRANSLATION'");
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Translation entity) {
        // Without clearing, a reused statement would keep the previous entity's id at index 1 when
        // this entity's id is null.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.languageId);
        // bindString throws IllegalArgumentException for a null label.
        stmt.bindString(3, entity.label);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null when the key column at offset is NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Translation readEntity(Cursor cursor, int offset) {
        // With offset 0, languageId is column 1 and label column 2; a larger offset shifts both.
        return new Translation(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getLong(offset + 1),
                cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, Translation entity, int offset) {
        // Updates the existing object's fields in place instead of creating a new one.
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.languageId = cursor.getLong(offset + 1);
        entity.label = cursor.getString(offset + 2);
    }

    @Override
    public Long updateKeyAfterInsert(Translation entity, long rowId) {
        // Records the id SQLite assigned, so later updates and deletes can find the row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Translation entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
