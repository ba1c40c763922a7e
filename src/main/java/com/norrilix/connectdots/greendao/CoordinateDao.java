/*
 * Maps Coordinate entities (x, y and a non-null QUESTION_ID) to the COORDINATE table. It also adds
 * deep loading, which reads a Coordinate together with the Coordinate whose _id equals its
 * QUESTION_ID in one joined query. Plain inserts and loads go through the base AbstractDao via
 * bindValues, readEntity and updateKeyAfterInsert, and attachEntity then gives each managed entity
 * the session. Deep reads start at queryDeep or loadDeep, which build their SQL on getSelectDeep;
 * loadAllDeepFromCursor and loadCurrentDeep then split each joined row into two entities. Deep
 * loading needs the session constructor, because it reaches the joined DAO through daoSession.
 */
package com.norrilix.connectdots.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.internal.SqlUtils;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;

public class CoordinateDao extends AbstractDao {

    public static final String TABLENAME = "COORDINATE";

    /**
     * Properties of entity Coordinate.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property X = new Property(1, int.class, "x", false, "X");
        public final static Property Y = new Property(2, int.class, "y", false, "Y");
        public final static Property QuestionId = new Property(3, long.class, "questionId", false, "QUESTION_ID");
    }

    private String selectDeep;
    private DaoSession daoSession;

    public CoordinateDao(DaoConfig config) {
        super(config, null);
    }
    
    public CoordinateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'COORDINATE' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'X' INTEGER NOT NULL ," + // 1: x
                "'Y' INTEGER NOT NULL ," + // 2: y
                "'QUESTION_ID' INTEGER NOT NULL );"); // 3: questionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COORDINATE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Coordinate) entity);
    }

    /**
     * Parameters 1 to 4 follow the column order of createTable; a null id leaves parameter 1 NULL
     * so AUTOINCREMENT picks the key.
     */
    public void bindValues(SQLiteStatement stmt, Coordinate entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getX());
        stmt.bindLong(3, entity.getY());
        stmt.bindLong(4, entity.getQuestionId());
    }

    @Override
    public void attachEntity(Object entity) {
        attachEntity((Coordinate) entity);
    }

    public void attachEntity(Coordinate entity) {
        super.attachEntity(entity);
        // Without this, the entity's daoSession and myDao stay null, and its getCoordinate,
        // delete, refresh and update throw DaoException as detached.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((Coordinate) entity);
    }

    public Long getKey(Coordinate entity) {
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
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }
        
    /** @inheritdoc */
    @Override
    public Coordinate readEntity(Cursor cursor, int offset) {
        // Only the id column is null-checked, because X, Y and QUESTION_ID are NOT NULL in the
        // schema and are read directly at offset + 1 to offset + 3.
        Coordinate entity = new Coordinate( //
            cursor.isNull(offset) ? null : cursor.getLong(offset), // id
            cursor.getInt(offset + 1), // x
            cursor.getInt(offset + 2), // y
            cursor.getLong(offset + 3) // questionId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (Coordinate) entity, offset);
    }
     
    public void readEntity(Cursor cursor, Coordinate entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setX(cursor.getInt(offset + 1));
        entity.setY(cursor.getInt(offset + 2));
        entity.setQuestionId(cursor.getLong(offset + 3));
     }

    /** @inheritdoc */
    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((Coordinate) entity, rowId);
    }
    
    public Long updateKeyAfterInsert(Coordinate entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    

    public String getSelectDeep() {
        // Built once and cached. T's columns come first and the joined T0's columns follow, which
        // is the layout loadCurrentDeep relies on. The string ends with a space so a clause such
        // as WHERE can be appended directly.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getCoordinateDao().getAllColumns());
            builder.append(" FROM COORDINATE T");
            // The LEFT JOIN keeps a row even when no Coordinate has an _id equal to its
            // QUESTION_ID; the T0 columns are then NULL.
            builder.append(" LEFT JOIN COORDINATE T0 ON T.'QUESTION_ID'=T0.'_id'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public Coordinate loadCurrentDeep(Cursor cursor, boolean lock) {
        Coordinate entity = (Coordinate) loadCurrent(cursor, 0, lock);
        // With four columns, the main entity occupies indexes 0 to 3, so the joined entity is read
        // from offset 4.
        int offset = getAllColumns().length;

        Coordinate coordinate = (Coordinate) loadCurrentOther(daoSession.getCoordinateDao(), cursor, offset);
        // A null result, as when the LEFT JOIN found no match, leaves the relation unresolved, so
        // getCoordinate loads it lazily later. Otherwise setCoordinate stores it and records its
        // id as the resolved key.
        if (coordinate != null) {
            entity.setCoordinate(coordinate);
        }

        return entity;    
    }

    public Coordinate loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        // Returns null for a null key or when no row matches. The WHERE on T's primary key should
        // match at most one row, so a second row raises IllegalStateException. The finally block
        // closes the cursor in every case.
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Coordinate objects. */
    public List<Coordinate> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<Coordinate> list = new ArrayList<Coordinate>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and sized for count rows, so
            // each loadCurrentDeep runs with lock false. The finally block unlocks even if reading
            // a row throws. An empty cursor returns an empty list without locking.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<Coordinate> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Coordinate> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the trailing space, so it must carry its own keyword,
        // for example "WHERE T.X > ?" with one argument. Columns present in both aliases must be
        // qualified with T or T0.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
