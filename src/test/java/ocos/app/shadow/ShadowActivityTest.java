/*
 * Plays the first question of ShadowActivity on a 640 by 360 dp landscape screen by dragging each
 * shape onto its own position. Shapes come in groups: only the current group's shapes are visible.
 * Placing the circle moves currentGroup to 2 and shows the square, and placing the square solves
 * the board with eight balloons. The @After step clears the statics that the app start sets.
 */
package ocos.app.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.AppConfig;
import app.ui.AppContextHolder;
import app.ui.Finger;
import app.ui.PuzzlePiece;
import app.ui.ShadowLayerBoard;
import app.ui.ShapePiece;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class ShadowActivityTest {

    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    static ShapePiece shape(ShadowLayerBoard board, int order) {
        // Finds a piece by its index and casts it, so it fails if that piece is not a ShapePiece.
        for (PuzzlePiece piece : board.pieces) if (piece.index == order) return (ShapePiece) piece;
        throw new AssertionError("no shape " + order);
    }

    @Test
    public void shapesDroppedOnTheirSilhouettesArePlacedGroupByGroup() {
        ShadowActivity game = Finger.open(ShadowActivity.class);
        ShadowLayerBoard board = (ShadowLayerBoard) game.currentPuzzle;
        // The first question: a circle in group 1, a square in group 2.
        ShapePiece circle = shape(board, 1);
        ShapePiece square = shape(board, 2);
        assertEquals(View.VISIBLE, circle.holder.view.getVisibility());
        assertEquals(View.INVISIBLE, square.holder.view.getVisibility());

        Finger.drag(game, circle, circle.position.x, circle.position.y);
        // 100 ms on the main looper lets the drop settle before its position and the group switch
        // are checked.
        Finger.wait(100);
        assertTrue(circle.placed);
        // A placed shape is snapped to its silhouette: its view's left edge equals position.x.
        assertEquals(circle.position.x, circle.holder.view.getLeft());
        assertEquals(2, board.currentGroup);
        assertEquals(View.VISIBLE, square.holder.view.getVisibility());

        Finger.drag(game, square, square.position.x, square.position.y);
        assertTrue(square.placed);
        assertTrue(board.solved);
        assertEquals(8, game.balloonEffect.balloons.size());
    }
}
