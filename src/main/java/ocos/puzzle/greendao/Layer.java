/*
 * Entity for a row of the LAYER table: position, size, order, group and a question id. A DAO
 * attaches it to a session through __setDaoSession. After that, delete, update and refresh
 * delegate to the LayerDao, and they throw if the entity is detached. The relation getLayer treats
 * questionId as the key of another Layer row. It loads that row lazily, caches it together with
 * the key it was resolved for and reloads whenever questionId has changed since.
 */
package ocos.puzzle.greendao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

public class Layer {

    public Long id;
    public String name;
    public int x;
    public int y;
    public int w;
    public int h;
    public int order;
    public int group;
    public long questionId;
    /**
     * Transient, so serialization skips these fields; the object must be attached again through a
     * DAO before its delegating methods work.
     */
    public transient DaoSession daoSession;
    public transient LayerDao layerDao;
    /**
     * Cached relation target, valid only while layer__resolvedKey equals questionId.
     */
    public Layer layer;
    /**
     * Null means the relation has never been resolved, which forces the first getLayer call to
     * load.
     */
    public Long layer__resolvedKey;
    public Layer() {
    }

    public Layer(Long id) {
        this.id = id;
    }

    public Layer(Long id, String name, int x, int y, int w, int h, int order, int group, long questionId) {
        this.id = id;
        this.name = name;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.order = order;
        this.group = group;
        this.questionId = questionId;
    }

    /** called by internal mechanisms, don't call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears layerDao, which puts the entity back into the detached state
        // checked by delete, update and refresh.
        layerDao = daoSession != null ? daoSession.getLayerDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    @Override
    public String toString() {
        return "Layer{" +
            "id=" + id +
            ", name='" + name + '\'' +
            ", x=" + x +
            ", y=" + y +
            ", w=" + w +
            ", h=" + h +
            ", order=" + order +
            ", group=" + group +
            ", questionId=" + questionId +
            '}';
    }

    /** To-one relationship, resolved on first access. */
    public Layer getLayer() {
        // Example: with questionId 7 already resolved, the cached layer is returned; after
        // setQuestionId(8), the next call loads row 8.
        long __key = this.questionId;
        if (layer__resolvedKey == null || !layer__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                // Thrown only when a load is needed; an already resolved relation is still
                // returned while detached.
                throw new DaoException("Entity is detached from DAO context");
            }
            LayerDao targetDao = daoSession.getLayerDao();
            // If no row has this id, load yields null, and that null is cached under the key, so
            // no new lookup happens until questionId changes.
            Layer layerNew = (Layer) targetDao.load(__key);
            // Writing the target and its key together keeps another thread from seeing a target
            // paired with the wrong key.
            synchronized (this) {
                layer = layerNew;
                layer__resolvedKey = __key;
            }
        }
        return layer;
    }

    public void setLayer(Layer layer) {
        if (layer == null) {
            throw new DaoException(
                "To-one property 'questionId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.layer = layer;
            // getId is unboxed into the long questionId, so the target must already have an id,
            // for example from an insert.
            questionId = layer.getId();
            layer__resolvedKey = questionId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Requires attachment by a DAO; the same check guards update and refresh.
        if (layerDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        layerDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (layerDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        layerDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (layerDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        layerDao.refresh(this);
    }
}
