/*
 * Checks the puzzle board's snapping by dragging the topmost unplaced piece with Finger: onto
 * another piece's cell, just beyond its own cell's tolerance, and just within it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ocos.app.puzzle.PuzzleActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class PuzzleBoardTest {

    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    @Test
    public void aTileSnapsOnlyWithinToleranceOfItsOwnCell() {
        PuzzleActivity game = Finger.open(PuzzleActivity.class);
        PuzzleBoard board = game.currentPuzzle;
        PuzzlePiece first = Finger.top(game);
        // Any other piece will do: index 0, unless the first piece is index 0 itself.
        PuzzlePiece second = board.pieces.get(first.index == 0 ? 1 : 0);

        // On another tile's cell it slides back to where it rested.
        Finger.drag(game, first, second.position.x, second.position.y);
        Finger.wait(100);
        assertFalse(first.placed);
        // A rejected drop returns the view to home, where it rested before the drag.
        assertEquals(first.home.x, first.holder.view.getLeft());

        // Just past the tolerance it slides back too; just within it, it snaps into its cell.
        Finger.drag(game, first, first.position.x + board.tolerance + 1, first.position.y);
        Finger.wait(100);
        assertFalse(first.placed);
        // An offset of exactly tolerance on both axes still snaps, while tolerance + 1 on x alone
        // did not.
        Finger.drag(game, first, first.position.x + board.tolerance, first.position.y - board.tolerance);
        Finger.wait(100);
        assertTrue(first.placed);
        // Once placed, the view's top sits on the cell's y.
        assertEquals(first.position.y, first.holder.view.getTop());
    }
}
