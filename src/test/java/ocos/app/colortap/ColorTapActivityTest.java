package ocos.app.colortap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.ui.AppConfig;
import app.ui.AppContextHolder;
import app.ui.ColorTapGame;
import app.ui.ShapePiece;

@RunWith(RobolectricTestRunner.class)
public class ColorTapActivityTest {

    /** Each test is a new process: the container and the asset base start unset. */
    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The shape of the current question drawn from the picture numbered order. */
    private static ShapePiece shape(ColorTapGame board, int order) {
        for (Object shape : board.shapes) {
            if (((ShapePiece) shape).index == order) return (ShapePiece) shape;
        }
        throw new AssertionError("no shape " + order);
    }

    /** A tap on the shape's outline, then the time its bounce takes. */
    private static void tap(ShapePiece shape) {
        shape.holder.view.performClick();
        wait(1000);
    }

    private static boolean revealed(ShapePiece shape) {
        return shape.holder.view.getVisibility() == View.GONE && shape.holder.overlay.getVisibility() == View.VISIBLE;
    }

    @Test
    public void tappingTheShapesRevealsThemGroupByGroupUntilTheRoundIsWon() {
        // The host plays every sound asset as a silent clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorTapActivity.class);
        ColorTapActivity game = Robolectric.buildActivity(ColorTapActivity.class, intent).setup().get();
        wait(3000);
        ColorTapGame board = (ColorTapGame) game.currentPuzzle;

        // The first question: a circle and a square in group 1, a triangle in group 2.
        ShapePiece circle = shape(board, 1);
        ShapePiece square = shape(board, 2);
        ShapePiece triangle = shape(board, 3);
        assertEquals(View.VISIBLE, circle.holder.view.getVisibility());
        assertEquals(View.INVISIBLE, triangle.holder.view.getVisibility());

        tap(circle);
        assertTrue(revealed(circle));
        assertEquals(View.INVISIBLE, triangle.holder.view.getVisibility());

        tap(square);
        assertTrue(revealed(square));
        assertEquals(2, board.currentGroup);
        assertEquals(View.VISIBLE, triangle.holder.view.getVisibility());

        tap(triangle);
        wait(2000);
        assertTrue(revealed(triangle));
        assertTrue(board.solved);
        assertEquals(View.VISIBLE, game.nextButton.getVisibility());
        assertFalse(game.busyFlag.getFlag());
    }
}
