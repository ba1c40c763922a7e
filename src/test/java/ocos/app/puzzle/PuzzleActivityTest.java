/*
 * Drives PuzzleActivity through the Finger helpers on a 640 by 360 dp landscape screen. Dragging
 * each of the nine tiles onto its own position solves the board. Popping the balloons, or pressing
 * Next after a pause and resume, then moves to question 1 with a fresh unsolved board. A third
 * test presses Next during the opening preview and expects the question and picture to stay. The
 * @After step clears the static container and asset base that each activity start sets.
 */
package ocos.app.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.ui.AppConfig;
import app.ui.AppContextHolder;
import app.ui.Finger;
import app.ui.PuzzleBoard;
import app.ui.PuzzlePiece;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class PuzzleActivityTest {

    /** Each test is a new process: the container and the asset base start unset. */
    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    @Test
    public void everyTileOnItsCellBringsBalloonsAndTheLastPopMovesOn() {
        PuzzleActivity game = Finger.open(PuzzleActivity.class);
        PuzzleBoard board = game.currentPuzzle;
        assertEquals(9, board.pieces.size());
        for (int i = 0; i < 9; i++) {
            PuzzlePiece piece = Finger.top(game);
            // Dropping the tile at its own position.x and position.y is what must mark it placed.
            Finger.drag(game, piece, piece.position.x, piece.position.y);
            assertTrue(piece.placed);
        }
        assertTrue(board.solved);
        // Copied first, so popping balloons cannot change the list while the loop walks it.
        ArrayList<ImageView> balloons = new ArrayList<>(game.balloonEffect.balloons);
        assertEquals(8, balloons.size());

        for (ImageView balloon : balloons) balloon.performClick();
        // 3000 ms of main-looper time lets the pops and the move to the next question run.
        Finger.wait(3000);
        assertEquals(1, game.questionCursor.index);
        // The new question index is also stored under "pz_last" in the default shared preferences.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(game).getInt("pz_last", -1));
        assertFalse(game.currentPuzzle.solved);
        assertEquals(9, game.currentPuzzle.pieces.size());
    }

    @Test
    public void afterAPauseDuringTheBalloonsNextGoesOn() {
        // This form of open returns the controller so the test can pause and resume the activity
        // while the balloons are up.
        ActivityController<PuzzleActivity> controller = Finger.open(PuzzleActivity.class, null);
        PuzzleActivity game = controller.get();
        for (int i = 0; i < 9; i++) {
            PuzzlePiece piece = Finger.top(game);
            Finger.drag(game, piece, piece.position.x, piece.position.y);
        }
        assertTrue(game.currentPuzzle.solved);

        // After a pause and resume, Next must still be shown and still advance the question.
        controller.pause().resume();
        assertEquals(View.VISIBLE, game.nextButton.getVisibility());
        game.nextButton.performClick();
        Finger.wait(3000);

        assertEquals(1, game.questionCursor.index);
        assertFalse(game.currentPuzzle.solved);
    }

    @Test
    public void nextDuringThePreviewChangesNothing() {
        // Gives every sound asset a silent clip so media playback can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        PuzzleActivity game = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        // 500 ms falls inside the preview, so the Next tap below must leave index 0 and the same
        // imagePath.
        Finger.wait(500);
        String picture = game.imagePath;

        game.nextButton.performClick();
        Finger.wait(3000);

        assertEquals(0, game.questionCursor.index);
        assertEquals(picture, game.imagePath);
    }
}
