/*
 * Holds one DAO per entity over a single database handle. The constructor takes each DAO's
 * registered config from the master's map and wraps it in a new DaoConfig. It gives each new
 * config an identity scope of the requested type, builds the DAOs over those configs and registers
 * them by entity class, so generic session calls find the right DAO. clear empties the four caches
 * without touching the database.
 */
package ocos.puzzle.greendao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig levelIdentityScope;
    public final DaoConfig questionIdentityScope;
    public final DaoConfig translationIdentityScope;
    public final DaoConfig layerIdentityScope;

    public final LevelDao levelDao;
    public final QuestionDao questionDao;
    public final TranslationDao translationDao;
    public final LayerDao layerDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(db);

        // A new DaoConfig per session means the identity scope initialised next belongs to this
        // session, not to the master's shared map.
        levelIdentityScope = new DaoConfig(map.get(LevelDao.class));
        levelIdentityScope.initIdentityScope(type);

        questionIdentityScope = new DaoConfig(map.get(QuestionDao.class));
        questionIdentityScope.initIdentityScope(type);

        translationIdentityScope = new DaoConfig(map.get(TranslationDao.class));
        translationIdentityScope.initIdentityScope(type);

        layerIdentityScope = new DaoConfig(map.get(LayerDao.class));
        layerIdentityScope.initIdentityScope(type);

        // The DAOs receive the session itself, which LayerDao needs for attaching entities and for
        // deep loads.
        levelDao = new LevelDao(levelIdentityScope, this);
        questionDao = new QuestionDao(questionIdentityScope, this);
        translationDao = new TranslationDao(translationIdentityScope, this);
        layerDao = new LayerDao(layerIdentityScope, this);

        registerDao(Level.class, levelDao);
        registerDao(Question.class, questionDao);
        registerDao(Translation.class, translationDao);
        registerDao(Layer.class, layerDao);
    }
    
    /**
     * Only cached objects are dropped; later loads read rows from the database again and produce
     * new objects.
     */
    public void clear() {
        levelIdentityScope.getIdentityScope().clear();
        questionIdentityScope.getIdentityScope().clear();
        translationIdentityScope.getIdentityScope().clear();
        layerIdentityScope.getIdentityScope().clear();
    }

    public LevelDao getLevelDao() {
        return levelDao;
    }

    public QuestionDao getQuestionDao() {
        return questionDao;
    }

    public TranslationDao getTranslationDao() {
        return translationDao;
    }

    public LayerDao getLayerDao() {
        return layerDao;
    }

}
