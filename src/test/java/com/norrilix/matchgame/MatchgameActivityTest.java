/*
 * Plays the match game, where each round deals four top and four bottom cards and a top card is
 * matched with the bottom card of the same name. The tests check that a matched pair shows the
 * found state and is hidden after 500 ms. A wrong pick is undone after a second, and matching all
 * four pairs deals the next category. They also check that a wrong pick interrupted by a pause
 * does not block the twin's match. The shadow button's setting darkens only the bottom row and is
 * read again by a new launch. Sounds are checked by comparing the player's data source with an
 * asset's start offset.
 */
package com.norrilix.matchgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.norrilix.gamepack.R;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.ui.AppConfig;
import app.ui.AppContextHolder;
import app.ui.Card;

@RunWith(RobolectricTestRunner.class)
public class MatchgameActivityTest {

    /** Each test is a new process: the container and the asset base start unset. */
    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    /** Opens the game from its Intent; the round is dealt a second after the loading logo. */
    private static MatchgameActivity start() {
        return launch().get();
    }

    private static ActivityController<MatchgameActivity> launch() {
        // Every sound asset plays as a silent clip, known by its place in the package.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Each asset descriptor becomes its start offset as text, so assertPlayed can rebuild the
        // expected DataSource from an asset's offset.
        DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchgameActivity.class);
        ActivityController<MatchgameActivity> game = Robolectric.buildActivity(MatchgameActivity.class, intent).setup();
        // A second of looper time lets the round be dealt after the loading logo.
        idle(1000);
        return game;
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Card card(MatchgameActivity game, boolean top, int index) {
        // topCards and bottomCards hold plain objects, so the chosen card is cast to Card.
        return (Card) (top ? game.topCards : game.bottomCards).get(index);
    }

    /** The bottom card with (or, when twin is false, an unmatched one without) the top card's picture. */
    private static Card bottom(MatchgameActivity game, Card top, boolean twin) {
        for (Object card : game.bottomCards) {
            // With twin true, this returns the first unmatched bottom card with the same name as
            // top. With twin false, it returns the first unmatched card with a different name, and
            // it throws if none fits.
            if (((Card) card).name.equals(top.name) == twin && !((Card) card).matched) return (Card) card;
        }
        throw new AssertionError();
    }

    private static int background(Card card) {
        return shadowOf(card.tile.getBackground()).getCreatedFromResId();
    }

    private static void assertPlayed(MatchgameActivity game, String asset) throws IOException {
        long offset = game.getAssets().openFd(asset).getStartOffset();
        // Only the last clip the shared player was given is compared, so each assert checks the
        // most recent sound.
        assertEquals(DataSource.toDataSource(String.valueOf(offset)), shadowOf(game.getSoundPlayer().player).getDataSource());
    }

    @Test
    public void aRoundDealsFourPairsAndATwinIsFoundWhileAWrongPickIsUndone() throws IOException {
        MatchgameActivity game = start();
        assertEquals(4, game.binding.firstCardRow.getChildCount());
        assertEquals(4, game.binding.secondCardRow.getChildCount());
        assertPlayed(game, "sound/newgame.ogg");

        Card top = card(game, true, 0);
        Card twin = bottom(game, top, true);
        top.tile.performClick();
        assertEquals(R.drawable.matchgame_chosen, background(top));
        twin.tile.performClick();
        assertTrue(top.matched && twin.matched);
        assertEquals(R.drawable.matchgame_found, background(twin));
        assertPlayed(game, "sound/matchgame_correct.ogg");
        idle(500);
        // Half a second after the match, the matched tile is hidden.
        assertEquals(View.INVISIBLE, twin.tile.getVisibility());

        Card other = card(game, true, 1);
        Card wrong = bottom(game, other, false);
        other.tile.performClick();
        wrong.tile.performClick();
        assertPlayed(game, "sound/matchgame_wrong.ogg");
        // Right after a wrong pick, the wrong card shows as chosen.
        assertEquals(R.drawable.matchgame_chosen, background(wrong));
        idle(1000);
        // After a second both cards go back to transparent, the current pick is cleared and
        // neither card is matched.
        assertEquals(R.drawable.card_transparent, background(other));
        assertEquals(R.drawable.card_transparent, background(wrong));
        assertNull(game.currentCard);
        assertTrue(!other.matched && !wrong.matched);

        // The same pick again is taken now, and the last pair deals the next category.
        for (int i = 1; i < 4; i++) {
            Card next = card(game, true, i);
            next.tile.performClick();
            bottom(game, next, true).tile.performClick();
        }
        idle(1000);
        // A second after the last pair, category goes from 0 to 1 and four new unmatched cards are
        // dealt.
        assertEquals(1, game.category);
        assertEquals(4, game.binding.firstCardRow.getChildCount());
        assertTrue(!card(game, true, 0).matched);
    }

    @Test
    public void aPauseWhileAWrongPickWaitsLetsTheFirstCardsTwinMatch() {
        ActivityController<MatchgameActivity> controller = launch();
        MatchgameActivity game = controller.get();
        Card first = card(game, true, 0);
        first.tile.performClick();
        bottom(game, first, false).tile.performClick();

        // The pause comes while the wrong pick waits to be undone. After resume, a tap on the
        // first card's twin still matches it and clears the current pick.
        controller.pause().resume();
        bottom(game, first, true).tile.performClick();
        idle(1000);

        assertTrue(first.matched);
        assertNull(game.currentCard);
    }

    @Test
    public void theShadowButtonDarkensTheBottomRowAndIsRemembered() {
        MatchgameActivity game = start();
        // Before the toggle, the bottom row has no colour filter.
        assertNull(card(game, false, 0).tile.getColorFilter());

        game.binding.toolbar.btnShadow.performClick();
        // The toggle stores true under "mg_hide_cards", and only the bottom row gets a colour
        // filter.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(game).getBoolean("mg_hide_cards", false));
        assertNotNull(card(game, false, 0).tile.getColorFilter());
        assertNull(card(game, true, 0).tile.getColorFilter());
        assertNotEquals(0, game.category);

        // A second launch reads the stored setting, so its hideCards is true and its bottom row is
        // darkened from the start.
        MatchgameActivity again = start();
        assertTrue(again.hideCards);
        assertNotNull(card(again, false, 0).tile.getColorFilter());
    }
}
