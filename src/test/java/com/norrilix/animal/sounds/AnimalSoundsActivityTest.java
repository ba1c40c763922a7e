/*
 * Drives the animal sounds game under Robolectric. The test starts the game from an Intent and
 * waits in real time for its background start-up to fill sectionViews. It then taps pictures and
 * works out which sound asset the shared player received by matching asset start offsets. The
 * arrow buttons turn the page and the home button finishes the activity.
 */
package com.norrilix.animal.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.norrilix.gamepack.R;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.ui.AnimalSoundsPlayer;
import app.ui.AppConfig;
import app.ui.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class AnimalSoundsActivityTest {

    /** Each test is a new process: the container and the asset base start unset. */
    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    /** Opens the game from its Intent and waits for its startup (a second, in the background). */
    private static AnimalSoundsActivity start() throws InterruptedException {
        // An empty MediaInfo for every source lets the shadow player accept any asset as a silent
        // clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Each asset descriptor becomes its start offset as text, so tap() can rebuild the same
        // DataSource from an asset's offset and compare the two.
        DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimalSoundsActivity.class);
        AnimalSoundsActivity game = Robolectric.buildActivity(AnimalSoundsActivity.class, intent).setup().get();
        // This waits for up to 100 rounds of 50 ms of real sleep, about 5 s in all. It idles the
        // main looper each round so work posted by the background start-up runs, and stops once
        // sectionViews is set.
        for (int i = 0; i < 100 && game.sectionViews == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return game;
    }

    /** Taps the picture, lets its animation end, and tells which sound asset plays. */
    private static String tap(AnimalSoundsActivity game, int id) throws IOException {
        ((ImageView) game.findViewById(id)).performClick();
        // The data source is read straight after the click, before the two-second idle that lets
        // the animation end.
        DataSource played = shadowOf(game.controller.repository.resolve(AnimalSoundsPlayer.PLAYER_NAME).player).getDataSource();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Tries the 18 assets 0.ogg to 17.ogg and returns the first whose offset-built DataSource
        // equals the played one, or null if none matches. This relies on each asset having its own
        // start offset in the package.
        for (int n = 0; n < 18; n++) {
            String asset = "animalsounds/sound/" + n + ".ogg";
            long offset = game.getAssets().openFd(asset).getStartOffset();
            if (DataSource.toDataSource(String.valueOf(offset)).equals(played)) return asset;
        }
        return null;
    }

    @Test
    public void tappingAPicturePlaysItsAnimalAndTheArrowsTurnThePage() throws Exception {
        AnimalSoundsActivity game = start();
        assertEquals("animalsounds/sound/0.ogg", tap(game, R.id.section0));
        assertEquals("animalsounds/sound/4.ogg", tap(game, R.id.section4));

        game.findViewById(R.id.nextQuestion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After one tap on next, section0 plays 9.ogg, so the second page starts at sound 9. Back
        // on the first page, section8 plays 8.ogg.
        assertEquals("animalsounds/sound/9.ogg", tap(game, R.id.section0));

        game.findViewById(R.id.prevQuestion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("animalsounds/sound/8.ogg", tap(game, R.id.section8));

        game.findViewById(R.id.gamesetHome).performClick();
        assertTrue(game.isFinishing());
    }
}
