/*
 * Drives the puzzle and coloring screens under Robolectric with ad extras (count, position,
 * expiry) and checks their pacing through the spinner, the board's visibility, the question index
 * and the JSON state saved in default shared preferences. A click that reaches the ad leaves the
 * index unchanged and hides the board behind the spinner; idling the main looper lets the ad
 * close, and only then does the index advance.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.norrilix.coloring.ColoringActivity;
import com.norrilix.coloring.ColoringActivityTest;
import com.norrilix.gamepack.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ocos.app.MyApplication;
import ocos.app.puzzle.PuzzleActivity;

/** The games started with the ad extras pace their interstitials through showAd. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class AdPacingTest {
    /**
     * One hour in milliseconds (60 × 60 × 1000), passed as ad_expire_time; the last test shows a
     * saved state older than this being discarded.
     */
    private static final long HOUR = 3600_000L;

    /** Each test is a new process: the container and the asset base start unset. */
    @After
    public void endProcess() {
        // These statics outlive a test in the same JVM, so without clearing them the next test
        // would start from this one's values.
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    private static Intent extras(Class<?> game, long count, int position, long expire) {
        return new Intent(RuntimeEnvironment.getApplication(), game)
                .putExtra("ad_count", count).putExtra("ad_position", position).putExtra("ad_expire_time", expire);
    }

    private static PuzzleActivity kidsPuzzle(long count, int position) {
        return Finger.open(PuzzleActivity.class, extras(PuzzleActivity.class, count, position, HOUR)).get();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static long savedShowCount(String key) throws Exception {
        // Needs a state already saved under the key; the tests expect its showCount to rise by one
        // for each ad shown.
        return new JSONObject(prefs().getString(key, null)).getLong("showCount");
    }

    private static int spinner(AdBaseActivity game) {
        return game.findViewById(R.id.progressLoading).getVisibility();
    }

    @Test
    public void kidsPuzzleNextWaitsBehindTheAdThenMovesOn() throws Exception {
        PuzzleActivity game = kidsPuzzle(1, 1);

        game.nextButton.performClick();
        assertEquals(View.VISIBLE, spinner(game));
        assertEquals(View.INVISIBLE, game.bgLayout.getVisibility());
        // With position 1 the first Next click reaches the ad: the board hides behind the spinner
        // and the index stays at 0 until the ad closes.
        assertEquals(0, game.questionCursor.index);

        // The stand-in ad network reports the ad closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, spinner(game));
        assertEquals(View.VISIBLE, game.bgLayout.getVisibility());
        assertEquals(1, game.questionCursor.index);
        assertEquals(1, savedShowCount("pz_ad_state"));
    }

    @Test
    public void coloringNextShowsTheAdAtItsThreshold() throws Exception {
        ColoringActivity game = Robolectric.buildActivity(ColoringActivity.class,
                extras(ColoringActivity.class, 1, 2, HOUR)).setup().get();
        ColoringActivityTest.waitForPicture(game, null);
        Bitmap first = game.colorPalette.bitmap;

        game.gameViews.nextQuestion.performClick();
        // Position 2 lets the first click through without an ad, so the index moves straight to 1;
        // the second click is the one that waits.
        assertEquals(View.INVISIBLE, spinner(game));
        assertEquals(1, game.progress.index);
        ColoringActivityTest.waitForPicture(game, first);

        game.gameViews.nextQuestion.performClick();
        assertEquals(View.VISIBLE, spinner(game));
        assertEquals(View.INVISIBLE, game.gameViews.rootLayout.getVisibility());
        assertEquals(1, game.progress.index);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, spinner(game));
        assertEquals(View.VISIBLE, game.gameViews.rootLayout.getVisibility());
        assertEquals(2, game.progress.index);
        assertEquals(1, savedShowCount("cl_ad_state"));
    }

    @Test
    public void noMoreAdsOnceTheCountIsShown() {
        PuzzleActivity game = kidsPuzzle(1, 1);
        game.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits as long as Finger.open does after setup before clicking again.
        Finger.wait(3000);

        game.nextButton.performClick();
        assertEquals(View.INVISIBLE, spinner(game));
        // The second of two pictures moves on to the first.
        assertEquals(0, game.questionCursor.index);
        // A count of 1 is used up by the first ad, so the next click moves on at once and the
        // shown count stays 1.
        assertEquals(1, game.adController.adLoadResult.current);
    }

    @Test
    public void premiumUserGetsNoAd() {
        // A verified purchase in billing's store, which the premium gate reads.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ((BillingModule) app.lazyRepository.getValue()).viewModel.store.entries.add("{\"productId\":\"premium\"}");
        // A saved state inside its window does not bring the ad stage back.
        prefs().edit().putString("pz_ad_state",
                "{\"state\":0,\"position\":0,\"showCount\":0,\"lastConnection\":" + Clock.now() + "}").commit();
        // Built with create() only, this checks the ad stage alone: the purchase makes it SKIPPED
        // even with a saved state inside its window.
        assertEquals(PresetStage.SKIPPED, Robolectric.buildActivity(PuzzleActivity.class,
                extras(PuzzleActivity.class, 1, 1, HOUR)).create().get().adController.stage);
        PuzzleActivity game = kidsPuzzle(1, 1);

        game.nextButton.performClick();
        assertEquals(View.INVISIBLE, spinner(game));
        assertEquals(1, game.questionCursor.index);
        // No ad is shown, so the index moves to 1 at once and the shown count stays 0.
        assertEquals(0, game.adController.adLoadResult.current);
    }

    @Test
    public void savedStateCarriesOverInsideItsWindowAndStartsOverAfterIt() throws Exception {
        long now = Clock.now();
        prefs().edit().putString("pz_ad_state",
                "{\"state\":0,\"position\":3,\"showCount\":2,\"lastConnection\":" + (now - 10) + "}").commit();
        PuzzleActivity game = kidsPuzzle(5, 4);
        // A lastConnection 10 ms ago is inside the one-hour window, so the saved position 3 and
        // showCount 2 replace the fresh start.
        assertEquals(3, game.adController.position.index);
        assertEquals(2, game.adController.adLoadResult.current);

        prefs().edit().putString("pz_ad_state",
                "{\"state\":0,\"position\":3,\"showCount\":2,\"lastConnection\":" + (now - 2 * HOUR) + "}").commit();
        game = kidsPuzzle(5, 4);
        // Two hours old is past the window: position and showCount start over at 0, and the state
        // is saved again with a new lastConnection.
        assertEquals(0, game.adController.position.index);
        assertEquals(0, savedShowCount("pz_ad_state"));
        assertTrue(new JSONObject(prefs().getString("pz_ad_state", null)).getLong("lastConnection") >= now);
    }
}
