package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.norrilix.animal.sounds.AnimalSoundsActivity;
import com.norrilix.gamepack.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AdPacingTest {
    private static final long HOUR = 3600_000L;
    private boolean premium;

    /** The test answers for billing: premium is what the test sets. */
    @Before
    public void premiumFromTheTest() {
        AppContextHolder.current.definitions.put(PremiumGate.class,
                (Callback3) () -> new PremiumGate(() -> premium));
    }

    /** Each test is a new process: the container and the asset base start unset. */
    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.webView.target = null;
    }

    /** A game screen on AdBaseActivity: its rounds are the actions handed to showAd. */
    public static class Game extends AdBaseActivity {
        public final View board = new View(RuntimeEnvironment.getApplication());
        public int rounds;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            FrameLayout root = new FrameLayout(this);
            root.addView(board);
            ProgressBar loading = new ProgressBar(this);
            loading.setId(R.id.progressLoading);
            loading.setVisibility(View.INVISIBLE);
            root.addView(loading);
            setContentView(root);
            readAdExtras(getIntent());
            restoreAdState();
        }

        public void next() {
            showAd(() -> ++rounds);
        }

        @Override public View getContentView() { return board; }
        @Override public PrefKey createPrefKey() { return new PrefKey("test_ads", null); }
        @Override public AdSize createAdPolicy() { return new AdSize(); }
        @Override public String getPlacement() { return "test"; }
        @Override public void pauseAd() { }
    }

    private static Game start(long count, int position, long expire) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Game.class)
                .putExtra("ad_count", count).putExtra("ad_position", position).putExtra("ad_expire_time", expire);
        return Robolectric.buildActivity(Game.class, intent).setup().get();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static JSONObject saved() throws Exception {
        return new JSONObject(prefs().getString("test_ads", null));
    }

    /** Opens Animal Sounds from its Intent with the ad extras and waits for its page. */
    private static AnimalSoundsActivity startAnimalSounds(long count, int position, long expire) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimalSoundsActivity.class)
                .putExtra("ad_count", count).putExtra("ad_position", position).putExtra("ad_expire_time", expire);
        AnimalSoundsActivity game = Robolectric.buildActivity(AnimalSoundsActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && game.sectionViews == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return game;
    }

    @Test
    public void interstitialAtTheThresholdThenTheRoundRunsAndLoadingHides() throws Exception {
        AnimalSoundsActivity game = startAnimalSounds(1, 2, HOUR);
        AnimationHost page = (AnimationHost) game.sectionLazy.getValue();
        View loading = game.findViewById(R.id.progressLoading);
        View next = game.findViewById(R.id.nextQuestion);

        next.performClick();
        // Below the threshold: no ad, the next page shows at once.
        assertEquals(9, page.count);
        assertEquals(View.INVISIBLE, loading.getVisibility());

        next.performClick();
        // At the threshold the ad loads: the page waits behind the spinner.
        assertEquals(9, page.count);
        assertEquals(View.VISIBLE, loading.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.count);
        assertEquals(View.INVISIBLE, loading.getVisibility());
        assertEquals(1, new JSONObject(prefs().getString(ScreenConfig.PREF_KEY.key, null)).getLong("showCount"));
    }

    @Test
    public void noMoreAdsOnceTheCountIsShown() {
        Game game = start(1, 1, HOUR);
        game.next();
        shadowOf(Looper.getMainLooper()).idle();
        game.next();
        assertEquals(2, game.rounds);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.progressLoading).getVisibility());
        assertEquals(1, game.adController.adLoadResult.current);
    }

    @Test
    public void premiumUserGetsNoAd() {
        premium = true;
        Game game = start(1, 1, HOUR);
        game.next();
        assertEquals(1, game.rounds);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.progressLoading).getVisibility());
        assertEquals(0, game.adController.adLoadResult.current);
    }

    @Test
    public void savedStateCarriesOverInsideItsWindowAndStartsOverAfterIt() throws Exception {
        long now = Clock.now();
        prefs().edit().putString("test_ads",
                "{\"state\":0,\"position\":3,\"showCount\":2,\"lastConnection\":" + (now - 10) + "}").commit();
        Game game = start(5, 4, HOUR);
        assertEquals(3, game.adController.position.index);
        assertEquals(2, game.adController.adLoadResult.current);

        prefs().edit().putString("test_ads",
                "{\"state\":0,\"position\":3,\"showCount\":2,\"lastConnection\":" + (now - 2 * HOUR) + "}").commit();
        game = start(5, 4, HOUR);
        assertEquals(0, game.adController.position.index);
        assertEquals(0, saved().getLong("showCount"));
        assertTrue(saved().getLong("lastConnection") >= now);
    }
}
