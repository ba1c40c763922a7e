/*
 * Holds one level row (points, label, category, finished and premium flags) as a greenDAO active
 * entity. After __setDaoSession attaches a session, delete, refresh and update forward to the
 * level DAO, and each throws DaoException while detached. getLevel lazily loads another Level
 * keyed by categoryId and caches it together with the key it was loaded for; setLevel writes the
 * object and categoryId together.
 */
package ocos.puzzle.greendao;

import de.greenrobot.dao.DaoException;

public class Level {
    public Long id;

    public long point;

    public String label;

    public long category;

    public Boolean finished;

    public Boolean premium;

    /**
     * Cached related Level, valid only while levelFrom__resolvedKey equals categoryId.
     */
    public Level levelFrom;

    /**
     * Key used to load levelFrom; nothing in this class ties it to the separate category field.
     */
    public long categoryId;

    /**
     * Used for active entity operations.
     */
    public transient LevelDao levelDao;
    /**
     * Used to resolve relations
     */
    public transient DaoSession daoSession;
    /**
     * Key for which {@code levelFrom} was last loaded.
     */
    public Long levelFrom__resolvedKey;

    /**
     * Leaves daoSession and levelDao null, so the entity stays detached until __setDaoSession is
     * called.
     */
    public Level(Long id, long point, String label, long category, Boolean finished, Boolean premium, long categoryId) {
        this.id = id;
        this.point = point;
        this.label = label;
        this.category = category;
        this.finished = finished;
        this.premium = premium;
        this.categoryId = categoryId;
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

    /**
     * To-one relationship, loaded again whenever categoryId has changed.
     */
    public Level getLevel() {
        long __key = this.categoryId;
        // Example: if categoryId changes from 3 to 5, the resolved key 3 no longer equals 5, so
        // the level is loaded again; with no change the cached object is returned without a query.
        if (levelFrom__resolvedKey == null || !levelFrom__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LevelDao targetDao = daoSession.getLevelDao();
            // When no row has this key, load can return null, and that null is cached with the
            // key, so repeat calls do not query again.
            Level levelFromNew = targetDao.load(__key);
            // Object and key are written together under the entity's lock, the same lock setLevel
            // uses.
            synchronized (this) {
                levelFrom = levelFromNew;
                levelFrom__resolvedKey = __key;
            }
        }
        return levelFrom;
    }

    public long getPoint() {
        return point;
    }

    public Boolean getPremium() {
        return premium;
    }

    public void setCategory(long category) {
        this.category = category;
    }

    public void setLevel(Level levelFrom) {
        if (levelFrom == null) {
            throw new DaoException(
                    "To-one property 'categoryId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.levelFrom = levelFrom;
            // getId returns a Long, so unboxing throws NullPointerException when the given level's
            // id is still null.
            categoryId = levelFrom.getId();
            levelFrom__resolvedKey = categoryId;
        }
    }

    public void setCategoryId(long categoryId) {
        // Leaves levelFrom as it is; the next getLevel call sees the key mismatch and reloads.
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

    public void setPoint(long point) {
        this.point = point;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, so delete, refresh, update and an uncached getLevel
        // then throw.
        levelDao = daoSession != null ? daoSession.getLevelDao() : null;
    }

    /**
     * Deletes this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void delete() {
        if (levelDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        levelDao.delete(this);
    }

    /**
     * Reloads this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void refresh() {
        if (levelDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        levelDao.refresh(this);
    }

    /**
     * Updates this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void update() {
        if (levelDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        levelDao.update(this);
    }

    /**
     * Other fields keep defaults, and the Boolean flags stay null.
     */
    public Level(Long id) {
        this.id = id;
    }

    public Level() {
    }
}
