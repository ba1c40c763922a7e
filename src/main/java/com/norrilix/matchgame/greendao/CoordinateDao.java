/*
 * Maps Coordinate entities to the COORDINATE table through greenDAO, with columns _id, X, Y and
 * QUESTION_ID. Simple loads use the bind and read methods at fixed column positions. Deep loads
 * run a self LEFT JOIN on QUESTION_ID = _id, read the main columns and then the joined ones, and
 * set each entity's linked Coordinate. Entities attached by this DAO receive its DaoSession so
 * their lazy methods work. The deep methods call daoSession.getCoordinateDao(), so they need a DAO
 * built with the session constructor.
 */
package com.norrilix.matchgame.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.SqlUtils;

/**
 * <p>
 * {@link AbstractDao} for {@link Coordinate}.
 */
public class CoordinateDao extends AbstractDao {

    public static final String TABLENAME = "COORDINATE";
    private final DaoSession daoSession;
    /**
     * Cached deep SELECT text, built on first use by getSelectDeep.
     */
    private String selectDeep;

    /**
     * Properties of entity Coordinate.
     */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used in readEntity and is one less than the bind
         * index used in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property X = new Property(1, int.class, "x", false, "X");
        public final static Property Y = new Property(2, int.class, "y", false, "Y");
        public final static Property QuestionId = new Property(3, long.class, "questionId", false, "QUESTION_ID");
    }

    public CoordinateDao(DaoConfig config) {
        super(config, null);
        daoSession = null;
    }

    public CoordinateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'COORDINATE' (" +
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

    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Coordinate) entity);
    }

    /**
     * Bind indices 2 to 4 follow the column order in createTable. A null id leaves index 1 unbound
     * so SQLite assigns it.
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
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Coordinate readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the same code serves both plain rows and the
        // first half of a joined row.
        Coordinate entity = new Coordinate(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // x
            cursor.getInt(offset + 2), // y
            cursor.getLong(offset + 3) // questionId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (Coordinate) entity, offset);
    }

    public void readEntity(Cursor cursor, Coordinate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setX(cursor.getInt(offset + 1));
        entity.setY(cursor.getInt(offset + 2));
        entity.setQuestionId(cursor.getLong(offset + 3));
    }

    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((Coordinate) entity, rowId);
    }

    public Long updateKeyAfterInsert(Coordinate entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((Coordinate) entity);
    }

    public Long getKey(Coordinate entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void attachEntity(Object entity) {
        attachEntity((Coordinate) entity);
    }

    /**
     * Attaching hands the entity the session, which its delete, refresh, update and getCoordinate
     * need.
     */
    public void attachEntity(Coordinate entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }


    public Coordinate loadDeep(Long key) {
        // Deep loading supports only a single-column primary key.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T.'_id'=? after "WHERE ", and the key string below fills the placeholder.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        String[] keyArray = new String[]{key.toString()};
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            boolean available = cursor.moveToFirst();
            // Returns null when no row matches. More than one row is treated as an error because
            // the key should be unique.
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because no outer identity-scope lock is held for a single load.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads all available rows from the given cursor and returns a list of new Coordinate objects.
     */
    public List<Coordinate> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<Coordinate> list = new ArrayList<Coordinate>(count);

        // An empty cursor returns the empty, presized list without touching the identity scope.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The scope is locked once for the whole loop and room is reserved for count
                // entries. Each row then loads with lock false, since the lock is already held.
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

    public Coordinate loadCurrentDeep(Cursor cursor, boolean lock) {
        Coordinate entity = (Coordinate) loadCurrent(cursor, 0, lock);
        // Joined columns start right after this table's own. With 4 columns, indices 0 to 3 are T
        // and 4 to 7 are T0.
        int offset = getAllColumns().length;

        Coordinate coordinate = (Coordinate) loadCurrentOther(daoSession.getCoordinateDao(), cursor, offset);
        // With the LEFT JOIN, a row whose QUESTION_ID matches no _id has nulls in the T0 columns.
        // When that yields no object, the link is left unset.
        if (coordinate != null) {
            entity.setCoordinate(coordinate);
        }

        return entity;
    }

    /**
     * Returns a generated SQL to load all fields (including joined entities).
     */
    public String getSelectDeep() {
        // Built once and reused. It depends only on the column lists, which do not change for this
        // DAO.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getCoordinateDao().getAllColumns());
            builder.append(" FROM COORDINATE T");

            // Aliases T and T0 match the prefixes passed to appendColumns above, so callers'
            // clauses can refer to either table.
            builder.append(" LEFT JOIN COORDINATE T0 ON T.'QUESTION_ID'=T0.'_id'");

            // The trailing space lets a clause such as "WHERE ..." be appended directly, as
            // loadDeep and queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    /**
     * Query all rows from the result set given by the cursor and closes the cursor.
     *
     * @param cursor the cursor to use. The cursor will be closed before returning.
     * @return coordinates resulting from the query; may be empty, but never null
     */
    public List<Coordinate> loadDeepAllAndCloseCursor(Cursor cursor) {
        // The finally block closes the cursor even when reading a row throws.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs the deep select with the given clause appended.
     *
     * @param where      rule for selection
     * @param whereArgs  optional selection args
     */
    public List<Coordinate> queryDeep(String where, String... whereArgs) {
        // where is appended right after the trailing space, so it must include its own keyword.
        // Example: queryDeep("WHERE T.'X'=?", "3") returns the rows whose X is 3.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, whereArgs);
        return loadDeepAllAndCloseCursor(cursor);
    }
}
