/*
 * Maps Layer objects to the LAYER table for greenDAO. Static helpers create and drop the table.
 * bindValues writes statement slots 1 to 9, readEntity reads cursor offsets 0 to 8 in the same
 * order, and attachEntity hands loaded objects the session. The deep loads run one self-join of
 * LAYER on QUESTION_ID = _id. They read the main row from the first block of columns and the
 * referenced row from the block after it, then set the second on the first through Layer.setLayer,
 * so each result arrives with its relation filled. The join text is built once per DAO and kept.
 */
package ocos.puzzle.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.SqlUtils;

public class LayerDao extends AbstractDao {

    public static final String TABLENAME = "LAYER";

    /** Properties of entity Layer. */
    public static class Properties {

        /**
         * Each ordinal matches the column position used by bindValues (ordinal + 1) and by the
         * readers (offset + ordinal); reordering one side alone would misread columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property X = new Property(2, int.class, "x", false, "X");
        public final static Property Y = new Property(3, int.class, "y", false, "Y");
        public final static Property W = new Property(4, int.class, "w", false, "W");
        public final static Property H = new Property(5, int.class, "h", false, "H");
        public final static Property Order = new Property(6, int.class, "order", false, "ORDER");
        public final static Property Group = new Property(7, int.class, "group", false, "GROUP");
        public final static Property QuestionId = new Property(8, long.class, "questionId", false, "QUESTION_ID");
    };

    /**
     * Null when the one-argument constructor is used; attachEntity and the deep loads need a
     * session.
     */
    public DaoSession session;
    /**
     * Cache for getSelectDeep; null until the first deep query.
     */
    public String selectDeepSql;

    public LayerDao(DaoConfig config) {
        super(config, null);
    }

    public LayerDao(DaoConfig config, DaoSession session) {
        super(config, session);
        this.session = session;
    }
    
    /** Creates underlying database table using DAOs. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL; ORDER and GROUP are SQL keywords, which the single
        // quotes let through as column names.
        db.execSQL("CREATE TABLE " + constraint + "'LAYER' ("
                + "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "'NAME' TEXT NOT NULL ,"
                + "'X' INTEGER NOT NULL ,"
                + "'Y' INTEGER NOT NULL ,"
                + "'W' INTEGER NOT NULL ,"
                + "'H' INTEGER NOT NULL ,"
                + "'ORDER' INTEGER NOT NULL ,"
                + "'GROUP' INTEGER NOT NULL ,"
                + "'QUESTION_ID' INTEGER NOT NULL );");
    }

    /** Drops underlying database table using DAOs. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LAYER'";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Object entity) {
        Layer pojo = (Layer)entity;
        // Clearing first means a null id leaves slot 1 bound as NULL, so AUTOINCREMENT assigns the
        // key instead of reusing an id bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = pojo.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's bindString rejects null, so name must be set before insert or update, matching
        // the NOT NULL column.
        stmt.bindString(2, pojo.getName());
        stmt.bindLong(3, pojo.getX());
        stmt.bindLong(4, pojo.getY());
        stmt.bindLong(5, pojo.getW());
        stmt.bindLong(6, pojo.getH());
        stmt.bindLong(7, pojo.getOrder());
        stmt.bindLong(8, pojo.getGroup());
        stmt.bindLong(9, pojo.getQuestionId());
    }

    @Override
    public final void attachEntity(Object entity) {
        Layer pojo = (Layer)entity;
        super.attachEntity(pojo);
        // Every loaded entity gets this DAO's session, which enables its delete, update, refresh
        // and getLayer.
        pojo.__setDaoSession(session);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the same reader work on the second column block of a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Layer readEntity(Cursor cursor, int offset) {
        Layer pojo = new Layer( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // x
            cursor.getInt(offset + 3), // y
            cursor.getInt(offset + 4), // w
            cursor.getInt(offset + 5), // h
            cursor.getInt(offset + 6), // order
            cursor.getInt(offset + 7), // group
            cursor.getLong(offset + 8) // questionId
        );
        return pojo;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        // Refreshes an existing object in place instead of creating a new one, for example when
        // refresh re-reads a row.
        readEntity(cursor, (Layer) entity, offset);
    }

    public void readEntity(Cursor cursor, Layer pojo, int offset) {
        pojo.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        pojo.setName(cursor.getString(offset + 1));
        pojo.setX(cursor.getInt(offset + 2));
        pojo.setY(cursor.getInt(offset + 3));
        pojo.setW(cursor.getInt(offset + 4));
        pojo.setH(cursor.getInt(offset + 5));
        pojo.setOrder(cursor.getInt(offset + 6));
        pojo.setGroup(cursor.getInt(offset + 7));
        pojo.setQuestionId(cursor.getLong(offset + 8));
    }
    
    /** @inheritdoc */
    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        Layer pojo = (Layer)entity;
        // The row id from the insert becomes the entity's id, so a later update or delete targets
        // that row.
        pojo.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((Layer) entity);
    }

    public Long getKey(Layer entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Reads all available rows from cursor as entity objects incl. their relations. */
    public List<Layer> loadAllDeepFromCursor(Cursor cursor) {
        // The count pre-sizes the list and the identity scope's room.
        int count = cursor.getCount();
        List<Layer> list = new ArrayList<Layer>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The scope stays locked for the whole loop, and the finally block releases it
                // even if reading a row throws.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // Passing false skips locking inside loadCurrent, since the lock is already
                    // held.
                    Layer entity = (Layer) loadCurrent(cursor, 0, false);
                    // The related row's columns start right after this DAO's own; with 9 columns
                    // the second block begins at offset 9.
                    int offset = getAllColumns().length;
                    
                    Layer layerLayer = (Layer) loadCurrentOther(session.getLayerDao(), cursor, offset);
                     // When the left join finds no row, nothing is loaded, and the relation stays
                     // unresolved so getLayer would look it up later.
                     if(layerLayer != null) {
                        entity.setLayer(layerLayer);
                    }

                    list.add(entity);
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        
        return list;
    }
    
    public Layer loadDeep(Long key) {
        // Deep loads support only a single-column primary key.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds a condition on T's key column with a placeholder, which the key string fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        Layer entity;
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passing true lets loadCurrent lock the identity scope itself, since no outer lock is
            // held here.
            entity = (Layer) loadCurrent(cursor, 0, true);
            int offset = getAllColumns().length;

            Layer layerLayer = (Layer) loadCurrentOther(session.getLayerDao(), cursor, offset);
            if (layerLayer != null) {
                entity.setLayer(layerLayer);
            }
        } finally {
            // The cursor is closed on every path, including the early return of null.
            cursor.close();
        }
        return entity;
    }
    
    /** Reads all available rows from cursor as entity objects incl. their relations. */
    public List<Layer> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the join's trailing space, so it must begin with
        // its own clause such as WHERE; selectionArg fills its placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Returns the select statement joining each layer with the layer referenced by its question id. */
    public final String getSelectDeep() {
        // Built on first use and reused; both blocks of columns come from LayerDao, the second
        // under alias T0.
        if (selectDeepSql == null) {
	        StringBuilder builder = new StringBuilder();
	        
	        builder.append("SELECT ");
	        SqlUtils.appendColumns(builder, "T", getAllColumns());
	        builder.append(',');
	
	        SqlUtils.appendColumns(builder, "T0", session.getLayerDao().getAllColumns());
	        builder.append(" FROM LAYER T");
	
	        // Example: a layer whose QUESTION_ID is 5 is paired with the row whose _id is 5, or
	        // with NULL columns if there is none.
	        builder.append(" LEFT JOIN LAYER T0 ON T.'QUESTION_ID'=T0.'_id'");
	        builder.append(' ');
	        
	        selectDeepSql = builder.toString();
	    }
        return selectDeepSql;
    }

}
