/*
 * Runs the coloring game with native graphics so bitmap pixels hold real colours. Each test waits
 * for the palette to load a picture, picks a colour through its palette button and taps the
 * picture to flood-fill it. The first test also checks that the next button loads a different
 * picture and stores its index under "cl_last". The second checks that the fill covers the
 * transparent ground and stops at the shape's own colour.
 */
package com.norrilix.coloring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.ui.AppConfig;
import app.ui.AppContextHolder;
import app.ui.ColorPalette;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColoringActivityTest {

    /** Each test is a new process: the container and the asset base start unset. */
    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    private static ColoringActivity start() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColoringActivity.class);
        ColoringActivity game = Robolectric.buildActivity(ColoringActivity.class, intent).setup().get();
        waitForPicture(game, null);
        return game;
    }

    /** Runs the splash, the layout pass and the background load until a new picture is ready. */
    public static void waitForPicture(ColoringActivity game, Bitmap old) throws InterruptedException {
        // Gives up to 100 rounds of 100 ms looper time plus 10 ms of real sleep. A round passes
        // when the palette and its bitmap exist, the bitmap is a different object from old and
        // busyFlag is clear. With old null, any loaded bitmap counts. After 100 rounds it throws
        // AssertionError.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ColorPalette palette = game.colorPalette;
            if (palette != null && palette.bitmap != null && palette.bitmap != old
                    && !game.busyFlag.getFlag()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("no picture");
    }

    private static View picture(ColoringActivity game) {
        // The first child of the image container is the view that takes the fill taps.
        return game.colorPalette.imageContainer.getChildAt(0);
    }

    private static void tap(View view, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time, with coordinates local to the view, form a
        // single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The palette button of a colour. */
    private static View button(ColoringActivity game, int color) {
        // colorViews maps each palette button to its colour. The search is linear and returns the
        // first button whose colour matches.
        for (View view : game.colorPalette.colorViews.keySet()) {
            if (game.colorPalette.colorViews.get(view) == color) return view;
        }
        throw new AssertionError("no button");
    }

    @Test
    public void aPickedColourFillsTheTappedShapeAndNextChangesThePicture() throws InterruptedException {
        ColoringActivity game = start();
        Bitmap first = game.colorPalette.bitmap;
        int middle = first.getWidth() / 2;
        assertEquals(View.VISIBLE, game.gameViews.nextQuestion.getVisibility());

        button(game, Color.RED).performClick();
        tap(picture(game), middle, middle);

        // The fill draws into the palette's bitmap itself, so reading the tapped pixel back shows
        // the picked colour.
        assertEquals(Color.RED, game.colorPalette.bitmap.getPixel(middle, middle));

        game.gameViews.nextQuestion.performClick();
        // Passing first as old makes the wait pass only once a new bitmap object is loaded, not
        // the current one.
        waitForPicture(game, first);

        // After one tap on next, the stored index is 1. The default -1 would show that nothing was
        // stored.
        assertEquals(1, game.getSharedPrefs().preferences.getInt("cl_last", -1));
        assertFalse(game.colorPalette.bitmap.sameAs(first));
    }

    @Test
    public void theFillStopsAtOtherColours() throws InterruptedException {
        ColoringActivity game = start();
        // page is the bitmap object the fill writes into, so the later getPixel calls read the
        // result of the tap.
        Bitmap page = game.colorPalette.bitmap;
        int middle = page.getWidth() / 2;
        int shape = page.getPixel(middle, middle);

        // The transparent ground round the shape takes the colour; the shape keeps its own.
        int blue = Color.parseColor("#0080ff");
        button(game, blue).performClick();
        tap(picture(game), 1, 1);

        assertEquals(blue, page.getPixel(1, 1));
        // The pixel in the opposite corner turning blue shows that the fill spread over the whole
        // ground, not just the tapped point.
        assertEquals(blue, page.getPixel(page.getWidth() - 2, page.getHeight() - 2));
        assertEquals(shape, page.getPixel(middle, middle));
    }
}
