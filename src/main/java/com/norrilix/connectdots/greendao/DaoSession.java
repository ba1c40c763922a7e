/*
 * Holds one DAO per entity for a single session. The constructor copies each registered DaoConfig,
 * gives the copy an identity scope of the requested type, builds the DAO on it with this session,
 * and registers the DAO under its entity class. Sharing the session lets DAOs and attached
 * entities reach each other, as CoordinateDao does for its self-join. clear empties every DAO's
 * identity cache at once.
 */
package com.norrilix.connectdots.greendao;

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

    private final LanguageDao languageDao;
    private final CategoryDao categoryDao;
    private final LevelDao levelDao;
    private final QuestionDao questionDao;
    private final CoordinateDao coordinateDao;
    private final TranslationDao translationDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Every DAO class must be registered in DaoMaster, otherwise get returns null here. Each
        // session builds its own DaoConfig from the registered entry and applies type to it.
        languageDaoConfig = new DaoConfig(daoConfigMap.get(LanguageDao.class));
        // Because the copy owns its identity scope, two sessions from the same DaoMaster do not
        // share cached entities.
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

        // DAOs are built only after all configs are ready, and each receives this session, so
        // CoordinateDao can later call getCoordinateDao for its deep queries.
        languageDao = new LanguageDao(languageDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        levelDao = new LevelDao(levelDaoConfig, this);
        questionDao = new QuestionDao(questionDaoConfig, this);
        coordinateDao = new CoordinateDao(coordinateDaoConfig, this);
        translationDao = new TranslationDao(translationDaoConfig, this);

        // registerDao maps an entity class to its DAO, which lets the base session's generic
        // methods, such as insert or load, find the right DAO from an entity's class.
        registerDao(Language.class, languageDao);
        registerDao(Category.class, categoryDao);
        registerDao(Level.class, levelDao);
        registerDao(Question.class, questionDao);
        registerDao(Coordinate.class, coordinateDao);
        registerDao(Translation.class, translationDao);
    }
    
    public void clear() {
        // Cached entities are only forgotten, not changed; later loads read fresh objects from the
        // database instead of returning instances already handed out.
        languageDaoConfig.getIdentityScope().clear();
        categoryDaoConfig.getIdentityScope().clear();
        levelDaoConfig.getIdentityScope().clear();
        questionDaoConfig.getIdentityScope().clear();
        coordinateDaoConfig.getIdentityScope().clear();
        translationDaoConfig.getIdentityScope().clear();
    }

    public LanguageDao getLanguageDao() {
        return languageDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public LevelDao getLevelDao() {
        return levelDao;
    }

    public QuestionDao getQuestionDao() {
        return questionDao;
    }

    public CoordinateDao getCoordinateDao() {
        return coordinateDao;
    }

    public TranslationDao getTranslationDao() {
        return translationDao;
    }

}
