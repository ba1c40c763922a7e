/*
 * Holds one COORDINATE row (id, x, y, questionId) plus a lazily loaded link to the Coordinate
 * whose id equals questionId. CoordinateDao attaches a DaoSession through __setDaoSession. After
 * that, delete, refresh, update and getCoordinate can use the session's DAO, and without it they
 * throw DaoException. The link is cached together with the key it was loaded for, so changing
 * questionId makes the next getCoordinate call reload it.
 */
package com.norrilix.matchgame.greendao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

public class Coordinate {
    private Coordinate coordinate;
    /**
     * The questionId value the cached coordinate was loaded for, or null if it has not been loaded
     * yet.
     */
    private Long coordinate__resolvedKey;
    private transient DaoSession daoSession;
    private transient CoordinateDao myDao;
    private Long id;
    private int x;
    private int y;
    private long questionId;

    public Coordinate() {}

    public Coordinate(Long id) {
        this.id = id;
    }

    public Coordinate(Long id, int x, int y, long questionId) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.questionId = questionId;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCoordinateDao() : null;
    }

    public void delete() {
        AbstractDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public Coordinate getCoordinate() {
        long questionId = this.questionId;
        Long coordinate__resolvedKey = this.coordinate__resolvedKey;
        // Reloads when nothing is cached yet or questionId has changed. Example: cached for 5,
        // then setQuestionId(7), so the next call loads id 7. If no row has id 7, null is cached
        // and returned.
        if (coordinate__resolvedKey == null || !coordinate__resolvedKey.equals(questionId)) {
            DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock, and only the assignment of the pair is synchronized,
            // so the value and its key are updated together.
            Coordinate coordinate = (Coordinate) daoSession.getCoordinateDao().load(questionId);
            synchronized (this) {
                this.coordinate = coordinate;
                this.coordinate__resolvedKey = questionId;
            }
        }
        return this.coordinate;
    }

    public Long getId() {
        return id;
    }

    public long getQuestionId() {
        return questionId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void refresh() {
        AbstractDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void setCoordinate(Coordinate coordinate) {
        if (coordinate == null) {
            // The column is NOT NULL, so a null link is rejected instead of being stored.
            throw new DaoException("To-one property 'questionId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.coordinate = coordinate;
            // Keeps questionId, the cache key and the cached object in agreement, so the next
            // getCoordinate returns this object without loading it.
            coordinate__resolvedKey = questionId = coordinate.getId();
            return;
        }
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void update() {
        AbstractDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
}
