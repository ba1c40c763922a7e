package com.norrilix.connectdots.greendao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import app.ui.catch_;
import app.ui.const_;
import app.ui.uae38;
import app.ui.ud770;

/**
 * Holds one DAO per entity, and all of them share this session's database.
 */
public class DaoSession extends const_ {

    private final uae38 languageDaoConfig;
    private final uae38 categoryDaoConfig;
    private final uae38 levelDaoConfig;
    private final uae38 questionDaoConfig;
    private final uae38 coordinateDaoConfig;
    private final uae38 translationDaoConfig;

    private final LanguageDao languageDao;
    private final CategoryDao categoryDao;
    private final LevelDao levelDao;
    private final QuestionDao questionDao;
    private final CoordinateDao coordinateDao;
    private final TranslationDao translationDao;

    public DaoSession(SQLiteDatabase db, ud770 type, Map<Class<? extends catch_>, uae38>
            daoConfigMap) {
        super(db);

        // Every DAO class must be registered in DaoMaster, otherwise get returns null here. Each
        // session builds its own uae38 from the registered entry and applies type to it.
        languageDaoConfig = new uae38(daoConfigMap.get(LanguageDao.class));
        languageDaoConfig.硬(type);
        
        categoryDaoConfig = new uae38(daoConfigMap.get(CategoryDao.class));
        categoryDaoConfig.硬(type);
        
        levelDaoConfig = new uae38(daoConfigMap.get(LevelDao.class));
        levelDaoConfig.硬(type);
        
        questionDaoConfig = new uae38(daoConfigMap.get(QuestionDao.class));
        questionDaoConfig.硬(type);
        
        coordinateDaoConfig = new uae38(daoConfigMap.get(CoordinateDao.class));
        coordinateDaoConfig.硬(type);
        
        translationDaoConfig = new uae38(daoConfigMap.get(TranslationDao.class));
        translationDaoConfig.硬(type);

        // The configs are complete before the DAOs are built. Passing this lets attached entities
        // resolve relations through the session.
        languageDao = new LanguageDao(languageDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        levelDao = new LevelDao(levelDaoConfig, this);
        questionDao = new QuestionDao(questionDaoConfig, this);
        coordinateDao = new CoordinateDao(coordinateDaoConfig, this);
        translationDao = new TranslationDao(translationDaoConfig, this);

        // Maps each entity class to its DAO.
        registerDao(Language.class, languageDao);
        registerDao(Category.class, categoryDao);
        registerDao(Level.class, levelDao);
        registerDao(Question.class, questionDao);
        registerDao(Coordinate.class, coordinateDao);
        registerDao(Translation.class, translationDao);
    }
    
    /**
     * Applies the same clear to every DAO config, so a new DAO must be added here too.
     */
    public void clear() {
        languageDaoConfig.悲.clear();
        categoryDaoConfig.悲.clear();
        levelDaoConfig.悲.clear();
        questionDaoConfig.悲.clear();
        coordinateDaoConfig.悲.clear();
        translationDaoConfig.悲.clear();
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
