/*
 * Holds one DAO per entity for a single session, each built from its own copy of the master's
 * config so that caches are not shared between sessions. The constructor copies the configs and
 * gives each an identity scope of the requested type. It then builds the DAOs with this session as
 * owner and registers them by entity class so generic session calls can find the right DAO. The
 * getters expose those instances, and clear empties every cache.
 */
package com.norrilix.matchgame.greendao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig languageDaoConfig;
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig levelDaoConfig;
    private final DaoConfig questionDaoConfig;
    private final DaoConfig coordinateDaoConfig;
    private final DaoConfig translationDaoConfig;
    private final DaoConfig resourceDaoConfig;

    private final LanguageDao languageDao;
    private final CategoryDao categoryDao;
    private final LevelDao levelDao;
    private final QuestionDao questionDao;
    private final CoordinateDao coordinateDao;
    private final TranslationDao translationDao;
    private final ResourceDao resourceDao;

    /**
     * daoConfigMap must hold an entry for every DAO class read below; it comes from DaoMaster,
     * which registers all seven.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Copying the config rather than using the shared one keeps the identity scope created on
        // the next line private to this session.
        languageDaoConfig = new DaoConfig(daoConfigMap.get(LanguageDao.class));
        languageDaoConfig.initIdentityScope(type);

        categoryDaoConfig = new DaoConfig(daoConfigMap.get(CategoryDao.class));
        categoryDaoConfig.initIdentityScope(type);

        levelDaoConfig = new DaoConfig(daoConfigMap.get(LevelDao.class));
        levelDaoConfig.initIdentityScope(type);

        questionDaoConfig = new DaoConfig(daoConfigMap.get(QuestionDao.class));
        questionDaoConfig.initIdentityScope(type);

        coordinateDaoConfig = new DaoConfig(daoConfigMap.get(CoordinateDao.class));
        coordinateDaoConfig.initIdentityScope(type);

        translationDaoConfig = new DaoConfig(daoConfigMap.get(TranslationDao.class));
        translationDaoConfig.initIdentityScope(type);

        resourceDaoConfig = new DaoConfig(daoConfigMap.get(ResourceDao.class));
        resourceDaoConfig.initIdentityScope(type);

        // DAOs are made only after their configs have scopes, and each receives this session as
        // its owner.
        languageDao = new LanguageDao(languageDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        levelDao = new LevelDao(levelDaoConfig, this);
        questionDao = new QuestionDao(questionDaoConfig, this);
        coordinateDao = new CoordinateDao(coordinateDaoConfig, this);
        translationDao = new TranslationDao(translationDaoConfig, this);
        resourceDao = new ResourceDao(resourceDaoConfig, this);

        // registerDao maps each entity class to its DAO, so session-level insert, load or delete
        // calls that take an entity class or object reach the matching DAO.
        registerDao(Language.class, languageDao);
        registerDao(Category.class, categoryDao);
        registerDao(Level.class, levelDao);
        registerDao(Question.class, questionDao);
        registerDao(Coordinate.class, coordinateDao);
        registerDao(Translation.class, translationDao);
        registerDao(Resource.class, resourceDao);
    }

    /**
     * Empties the cache of every DAO, so later loads read fresh rows from the database instead of
     * returning objects cached earlier. Objects already handed out are not changed.
     */
    public void clear() {
        languageDaoConfig.getIdentityScope().clear();
        categoryDaoConfig.getIdentityScope().clear();
        levelDaoConfig.getIdentityScope().clear();
        questionDaoConfig.getIdentityScope().clear();
        coordinateDaoConfig.getIdentityScope().clear();
        translationDaoConfig.getIdentityScope().clear();
        resourceDaoConfig.getIdentityScope().clear();
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public CoordinateDao getCoordinateDao() {
        return coordinateDao;
    }

    public LanguageDao getLanguageDao() {
        return languageDao;
    }

    public LevelDao getLevelDao() {
        return levelDao;
    }

    public QuestionDao getQuestionDao() {
        return questionDao;
    }

    public ResourceDao getResourceDao() {
        return resourceDao;
    }

    public TranslationDao getTranslationDao() {
        return translationDao;
    }

}
