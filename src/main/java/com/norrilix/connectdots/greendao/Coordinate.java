package com.norrilix.connectdots.greendao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

/**
 * Entity for one COORDINATE row. Its to-one relation follows questionId to another Coordinate row.
 */
public class Coordinate {

    private Long id;
    private int x;
    private int y;
    private long questionId;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CoordinateDao myDao;

    private Coordinate coordinate;
    /**
     * Holds the questionId that coordinate was loaded for. Null means the relation has not been
     * resolved yet.
     */
    private Long coordinate__resolvedKey;

    public Coordinate() {
    }

    public Coordinate(Long id) {
        this.id = id;
    }

    public Coordinate(Long id, int x, int y, long questionId) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.questionId = questionId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCoordinateDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    /** To-one relationship, resolved on first access. */
    public Coordinate getCoordinate() {
        long __key = this.questionId;
        // Reloads whenever questionId has changed since the last resolve. For example, after
        // resolving key 5, setQuestionId(7) forces a load of key 7. A null result is cached
        // against the key as well.
        if (coordinate__resolvedKey == null || !coordinate__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Coordinate coordinateNew = (Coordinate) daoSession.getCoordinateDao().load(__key);
            // The object and its key are assigned together under the lock, so setCoordinate cannot
            // interleave between the two writes.
            synchronized (this) {
                coordinate = coordinateNew;
            	coordinate__resolvedKey = __key;
            }
        }
        return coordinate;
    }

    public void setCoordinate(Coordinate coordinate) {
        // questionId is a primitive NOT NULL column, so a null relation cannot be stored.
        if (coordinate == null) {
            throw new DaoException("To-one property 'questionId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.coordinate = coordinate;
            // Unboxing getId() throws if the given coordinate has no id yet.
            questionId = coordinate.getId();
            coordinate__resolvedKey = questionId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must be attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must be attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.refresh(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must be attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.update(this);
    }

}
