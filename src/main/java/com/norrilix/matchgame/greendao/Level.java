/*
 * Entity object for a level row, holding point, label, category, finished and premium values plus
 * a categoryId key. Once __setDaoSession attaches it, delete, refresh and update pass through the
 * session's LevelDao. getLevel lazily loads the Level whose key equals categoryId and caches it
 * until categoryId changes. Without a session, these calls throw DaoException.
 */
package com.norrilix.matchgame.greendao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

public class Level {

    private Long id;
    private long point;
    private String label;
    private long category;
    private Boolean finished;
    private Boolean premium;
    private long categoryId;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient LevelDao myDao;

    /**
     * Cached result of getLevel; it is valid only while level__resolvedKey equals categoryId.
     */
    private Level level;
    private Long level__resolvedKey;

    public Level() {
    }

    public Level(Long id) {
        this.id = id;
    }

    public Level(Long id, long point, String label, long category, Boolean finished, Boolean
            premium, long categoryId) {
        this.id = id;
        this.point = point;
        this.label = label;
        this.category = category;
        this.finished = finished;
        this.premium = premium;
        this.categoryId = categoryId;
    }

    /**
     * Passing null detaches the entity: myDao becomes null, and delete, refresh and update then
     * throw.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLevelDao() : null;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public long getCategory() {
        return category;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public Boolean getFinished() {
        return finished;
    }

    public Long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Level getLevel() {
        // Example: with categoryId 5, the first call loads key 5 and records 5 as resolved; a call
        // after setCategoryId(7) sees the mismatch and loads key 7. load may return null when no
        // row has that key.
        long __key = this.categoryId;
        if (level__resolvedKey == null || !level__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LevelDao targetDao = daoSession.getLevelDao();
            Level levelNew = targetDao.load(__key);
            // The value and the key it was loaded for are updated together under the object's
            // lock, as one step for code that also locks this object.
            synchronized (this) {
                level = levelNew;
            	level__resolvedKey = __key;
            }
        }
        return level;
    }

    public long getPoint() {
        return point;
    }

    public Boolean getPremium() {
        return premium;
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void setCategory(long category) {
        this.category = category;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(Level level) {
        // categoryId is a primitive long and has no null value, so a null Level is refused.
        if (level == null) {
            throw new DaoException("To-one property 'categoryId' has not-null constraint; cannot " +
                    "set to-one to null");
        }

        synchronized (this) {
            this.level = level;
            // level.getId() is a Long unboxed into categoryId, so the given Level must already
            // have an id. Setting the resolved key here also marks the cache as current, so the
            // next getLevel does not reload.
            categoryId = level.getId();
            level__resolvedKey = categoryId;
        }
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

}
