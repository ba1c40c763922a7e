/*
 * Maps Question objects to rows of the QUESTION table and back through greenDAO's AbstractDao,
 * reading and writing the entity's package-private fields directly. bindValues fills a statement
 * by column position, and the readEntity pair builds or refills an entity from a cursor row
 * starting at a given offset; both follow the column order set by Properties and the CREATE
 * statement. Every column but _id is NOT NULL, so only the id can be absent.
 */
package ocos.puzzle.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the QUESTION table: the pictures of a level, played in SEQUENCE order.
 */
public class QuestionDao extends AbstractDao<Question, Long> {

    public static final String TABLENAME = "QUESTION";

    /** Properties of entity Question; the ordinals follow the column order. */
    public static class Properties {
        /**
         * Ordinal 0 is _id, the only key; each other ordinal is the column's offset from the start
         * of the row.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LevelId = new Property(1, long.class, "levelId", false, "LEVEL_ID");
        public final static Property Sequence = new Property(2, int.class, "sequence", false, "SEQUENCE");
        public final static Property ResourcePath = new Property(3, String.class, "resourcePath", false, "RESOURCE_PATH");
        public final static Property Width = new Property(4, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(5, int.class, "height", false, "HEIGHT");
    }

    public QuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SEQUENCE, WIDTH and HEIGHT hold ints in INTEGER columns; RESOURCE_PATH is TEXT and must
        // be present.
        db.execSQL("CREATE TABLE " + constraint + "'QUESTION' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'LEVEL_ID' INTEGER NOT NULL ," +
                "'SEQUENCE' INTEGER NOT NULL ," +
                "'RESOURCE_PATH' TEXT NOT NULL ," +
                "'WIDTH' INTEGER NOT NULL ," +
                "'HEIGHT' INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'QUESTION'");
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Question entity) {
        // Clearing first leaves slot 1 NULL when id is null, instead of the id of the last entity
        // bound through this reused statement.
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            // A NULL key on insert lets the AUTOINCREMENT column choose the new row id.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.levelId);
        stmt.bindLong(3, entity.sequence);
        stmt.bindString(4, entity.resourcePath);
        stmt.bindLong(5, entity.width);
        stmt.bindLong(6, entity.height);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Question readEntity(Cursor cursor, int offset) {
        // Offsets follow Properties: offset+2 is SEQUENCE, offset+3 RESOURCE_PATH, offset+4 WIDTH
        // and offset+5 HEIGHT.
        return new Question(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getLong(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getInt(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, Question entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.levelId = cursor.getLong(offset + 1);
        entity.sequence = cursor.getInt(offset + 2);
        entity.resourcePath = cursor.getString(offset + 3);
        entity.width = cursor.getInt(offset + 4);
        entity.height = cursor.getInt(offset + 5);
    }

    @Override
    public Long updateKeyAfterInsert(Question entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so getKey returns it afterward.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Question entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
