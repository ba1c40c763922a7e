/*
 * Exercises the connect-the-dots game through touches on its board at each dot's position. The
 * tests cover the hint that marks the next dot after 3 s without a touch, and the caption button
 * that switches numbers and letters and is kept for later launches. They check that the figure
 * closes only when the path returns to the start dot after the last one. Popping the balloons, or
 * pausing and resuming while they show, loads the five-dot figure and stores its index under
 * "cn_last1". A pause cancels the hint wait, and a touch after resume starts a new one.
 */
package com.norrilix.connectdots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.norrilix.gamepack.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.ui.AppConfig;
import app.ui.AppContextHolder;
import app.ui.Dot;

@RunWith(RobolectricTestRunner.class)
public class ConnectdotsActivityTest {

    /** Each test is a new process: the container and the asset base start unset. */
    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    private static ConnectdotsActivity start() {
        return launch().get();
    }

    private static ActivityController<ConnectdotsActivity> launch() {
        // The host plays every sound asset as a silent clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // setup() runs create, start and resume. The idle that follows runs posted work so the
        // first figure's dots exist before a test reads them.
        ActivityController<ConnectdotsActivity> game = Robolectric.buildActivity(ConnectdotsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    private static Dot dot(ConnectdotsActivity game, int index) {
        // dots holds plain objects, so each entry is cast to Dot.
        return (Dot) game.dots.get(index);
    }

    private static String caption(ConnectdotsActivity game, int index) {
        return dot(game, index).view.getText().toString();
    }

    private static int background(Dot dot) {
        // getCreatedFromResId gives the drawable resource the background was made from, so tests
        // compare it against R.drawable ids.
        return shadowOf(dot.view.getBackground()).getCreatedFromResId();
    }

    /** A finger put down on the dot and lifted. */
    private static void touch(ConnectdotsActivity game, Dot dot) {
        View board = game.gameBinding.bgLayout;
        // A dot's x and y are relative to the board bounds. Adding boardBounds.left and top turns
        // them into coordinates on bgLayout, which gets the touch.
        float x = game.boardBounds.left + dot.x;
        float y = game.boardBounds.top + dot.y;
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void touchingTheDotsInOrderClosesTheFigureAndTheCaptionsSwitch() {
        ConnectdotsActivity game = start();
        // The first question's figure, a triangle: three dots, the first one the start point.
        assertEquals(3, game.dots.size());
        assertEquals("1", caption(game, 0));
        assertEquals("3", caption(game, 2));
        // Dot 0, the start point, begins in the active state before any touch.
        assertEquals(R.drawable.connectdots_dot_active, background(dot(game, 0)));

        // Left alone for 3 s, the next dot is hinted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.drawable.connectdots_dot_next, background(dot(game, 1)));

        // The caption button switches to letters, and the choice is kept for the next visit.
        game.gameBinding.toolbar.btnChangeCaption.performClick();
        assertEquals("A", caption(game, 0));
        assertEquals("C", caption(game, 2));
        // start() builds a second activity here, and its dot 1 showing "B" proves the letter
        // choice is read back on a new launch.
        assertEquals("B", caption(start(), 1));

        touch(game, dot(game, 1));
        touch(game, dot(game, 2));
        assertFalse(game.completed);
        // The figure closes only when the path comes back to dot 0 after dots 1 and 2.
        touch(game, dot(game, 0));
        assertTrue(game.completed);
        assertEquals(View.VISIBLE, game.gameBinding.mainImage.getVisibility());

        // Popping the balloons (they rise again until popped, so the looper idles only after)
        // brings the next question, which is remembered.
        for (Object balloon : game.balloonView.balloons.toArray()) {
            ((View) balloon).performClick();
        }
        // The looper is idled only after every balloon is popped, so rising balloons don't keep
        // posting work during the clicks.
        shadowOf(Looper.getMainLooper()).idle();
        // The second question's figure has five dots, and its index 1 is stored as the last
        // question.
        assertEquals(5, game.dots.size());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(game).getInt("cn_last1", 0));
    }

    @Test
    public void eachTapRestartsTheThreeSecondWaitForTheHint() {
        ConnectdotsActivity game = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This touch comes 2 s into the first wait, one second before the hint would have shown.
        touch(game, dot(game, 1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Four seconds have passed since start, yet dot 2 is still plain, because the touch
        // restarted the 3 s wait.
        assertEquals(R.drawable.connectdots_dot, background(dot(game, 2)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // At 3.1 s after the touch, dot 2 is hinted.
        assertEquals(R.drawable.connectdots_dot_next, background(dot(game, 2)));
    }

    @Test
    public void aPauseDuringTheBalloonsMovesOnToTheNextFigureOnResume() {
        ActivityController<ConnectdotsActivity> controller = launch();
        ConnectdotsActivity game = controller.get();
        touch(game, dot(game, 1));
        touch(game, dot(game, 2));
        touch(game, dot(game, 0));
        assertTrue(game.completed);

        // A pause and resume while the figure is complete moves straight to the next figure,
        // without popping balloons.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, game.dots.size());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(game).getInt("cn_last1", 0));
    }

    @Test
    public void aPauseCancelsTheHintWaitAndAfterResumeATapStartsAnother() {
        ActivityController<ConnectdotsActivity> controller = launch();
        ConnectdotsActivity game = controller.get();
        touch(game, dot(game, 1));

        controller.pause();
        // The pause cancels the job of the hint timer that the touch on dot 1 started.
        assertTrue(game.hintTimer.job.isCancelled());
        controller.resume();
        touch(game, dot(game, 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After dot 2, the next dot is dot 0, the closing one, and 3 s after the touch it is
        // hinted, so the touch after resume started a new wait.
        assertEquals(R.drawable.connectdots_dot_next, background(dot(game, 0)));
    }

    @Test
    public void onlyTheNextDotCountsAndTheFigureClosesOnlyAfterTheLastDot() {
        ConnectdotsActivity game = start();
        touch(game, dot(game, 2));
        // A touch out of order leaves dot 2 plain and does not join it to the path.
        assertEquals(R.drawable.connectdots_dot, background(dot(game, 2)));
        touch(game, dot(game, 0));
        assertFalse(game.completed);
        // Only the start dot is in the path, since the touches on dots 2 and 0 were both ignored.
        assertEquals(1, game.path.size());

        touch(game, dot(game, 1));
        touch(game, dot(game, 2));
        // Dot 2 becomes active once it is reached in order, but the figure is still open until the
        // path returns to dot 0.
        assertEquals(R.drawable.connectdots_dot_active, background(dot(game, 2)));
        assertFalse(game.completed);
        touch(game, dot(game, 0));
        assertTrue(game.completed);
    }
}
