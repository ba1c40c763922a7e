/*
 * Solves the first question of ShapesPuzzleActivity, a house, by dragging every group 1 piece (the
 * walls) and then every group 2 piece (the roof) onto its own position. When the last piece is in,
 * the board's doneImage becomes visible and mainImage is hidden. The finished picture shows the
 * roof in red, and eight balloons appear.
 */
package ocos.app.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.AppConfig;
import app.ui.AppContextHolder;
import app.ui.Finger;
import app.ui.PuzzlePiece;
import app.ui.ShapesPuzzleBoard;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class ShapesPuzzleActivityTest {

    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    @Test
    public void theLastShapeInPlaceShowsTheFinishedPicture() {
        ShapesPuzzleActivity game = Finger.open(ShapesPuzzleActivity.class);
        ShapesPuzzleBoard board = (ShapesPuzzleBoard) game.currentPuzzle;
        assertEquals(View.INVISIBLE, board.doneImage.getVisibility());
        // The house: the walls (group 1), then the roof (group 2).
        for (PuzzlePiece piece : new ArrayList<>(board.pieces)) {
            if (piece.index == 1) Finger.drag(game, piece, piece.position.x, piece.position.y);
        }
        // The wait lets group 2 become current before the roof pieces are dropped.
        Finger.wait(100);
        for (PuzzlePiece piece : new ArrayList<>(board.pieces)) {
            if (piece.index == 2) Finger.drag(game, piece, piece.position.x, piece.position.y);
        }
        assertTrue(board.solved);
        assertEquals(View.VISIBLE, board.doneImage.getVisibility());
        assertEquals(View.INVISIBLE, game.mainImage.getVisibility());
        // The finished picture has the red roof that the question's picture shows in grey.
        Bitmap done = ((BitmapDrawable) board.doneImage.getDrawable()).getBitmap();
        // 0xFFE53935 is the opaque red expected at pixel (200, 100), a point on the roof in the
        // finished picture.
        assertEquals(0xFFE53935, done.getPixel(200, 100));
        assertEquals(8, game.balloonEffect.balloons.size());
    }
}
