/*
 * Checks under Robolectric that GreenDaoHelper, built from GameConfig.databaseConfig, fills the
 * game's database from the asset at that config's asset path. It tests two cases: a fresh install,
 * and an upgrade of a file already seeded at DaoMaster.SCHEMA_VERSION. Both tests read through the
 * DaoSession the helper returns, and deal runs the same four-row random query per category that a
 * round uses.
 */
package com.norrilix.matchgame.greendao;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.CoroutineLauncher;
import app.ui.GameConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GreenDaoHelperTest {

    /**
     * Both tests create the database, under the name in GameConfig.databaseConfig, in this
     * application's storage.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A round's query as the game asks it: four pictures of one category, in random order. */
    private static List<Resource> deal(GreenDaoHelper helper, int category) {
        // RANDOM() makes the order vary, so callers compare sets; with limit 4, a category of
        // exactly four rows always yields all four.
        return helper.getDaoSession().getResourceDao().queryBuilder()
                .where(ResourceDao.Properties.Category.eq(category)).orderRaw("RANDOM()").limit(4).list();
    }

    @Test
    public void newDatabaseIsCreatedAndSeededFromTheMatchGameAsset() {
        GreenDaoHelper helper = new GreenDaoHelper(context, GameConfig.databaseConfig);

        Set<String> names = new HashSet<>();
        for (Resource resource : deal(helper, 1)) {
            assertEquals(1, resource.getCategory());
            // Joins category, path and name into one key, e.g. category 1, path "apple", name
            // "apple" gives "1/apple:apple".
            names.add(resource.getCategory() + "/" + resource.getPath() + ":" + resource.getName());
        }
        assertEquals(new HashSet<>(Arrays.asList("1/apple:apple", "1/banana:banana", "1/cherry:cherry", "1/pear:pear")), names);
        // Categories 0 through 3 each deal a full four rows.
        for (int category = 0; category < 4; category++) {
            assertEquals(4, deal(helper, category).size());
        }
    }

    @Test
    public void upgradeFromAnOlderVersionSeedsAgainWithoutDoubling() {
        // An older install: the tables at DaoMaster.SCHEMA_VERSION, already seeded once.
        SQLiteDatabase old = new DaoMaster.DevOpenHelper(
                context, GameConfig.databaseConfig.databaseName, null).getWritableDatabase();
        // Seeds the old tables once through the same populate call, so a second seeding left
        // beside the first would count 32 rows.
        CoroutineLauncher.populate(context, old, GameConfig.databaseConfig.assetPath);
        // Closed before GreenDaoHelper opens the same file and moves it to its own version.
        old.close();

        DaoSession session = new GreenDaoHelper(context, GameConfig.databaseConfig).getDaoSession();

        assertEquals(2000, session.getDatabase().getVersion());
        // 16 matches four rows in each of categories 0 to 3, so after the upgrade the asset's rows
        // are present once, not twice.
        assertEquals(16, session.getResourceDao().count());
    }
}
