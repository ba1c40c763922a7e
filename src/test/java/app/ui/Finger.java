package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import ocos.app.puzzle.PuzzleActivity;

/** For the puzzle tests: opens a puzzle screen and drags pieces with a finger. */
public final class Finger {

    /** Opens the screen and waits out the picture's preview and the pieces' slide. */
    public static <T extends PuzzleActivity> T open(Class<T> screen) {
        return open(screen, null).get();
    }

    /** The same, from the Intent that a caller starts the screen with. */
    public static <T extends PuzzleActivity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // The host plays every sound asset as a silent clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<T> activity = Robolectric.buildActivity(screen, intent).setup();
        wait(3000);
        return activity;
    }

    public static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The piece not yet placed that is drawn above the others, so that a press on its middle gets it. */
    public static PuzzlePiece top(PuzzleActivity activity) {
        PuzzlePiece top = null;
        for (PuzzlePiece piece : activity.currentPuzzle.pieces) {
            if (!piece.placed && piece.holder.view.getVisibility() == View.VISIBLE && (top == null
                    || activity.bgLayout.indexOfChild(piece.holder.view) > activity.bgLayout.indexOfChild(top.holder.view))) {
                top = piece;
            }
        }
        return top;
    }

    /**
     * Presses the piece in its middle, moves it so that its top left is at x, y and lifts. It does
     * not wait after the lift: a wait runs the animations that follow (balloons) to their end.
     */
    public static void drag(PuzzleActivity activity, PuzzlePiece piece, int x, int y) {
        View view = piece.holder.view;
        int fingerX = view.getLeft() + view.getWidth() / 2;
        int fingerY = view.getTop() + view.getHeight() / 2;
        touch(activity, MotionEvent.ACTION_DOWN, fingerX, fingerY);
        wait(100);
        fingerX += x - view.getLeft();
        fingerY += y - view.getTop();
        touch(activity, MotionEvent.ACTION_MOVE, fingerX, fingerY);
        wait(100);
        touch(activity, MotionEvent.ACTION_UP, fingerX, fingerY);
    }

    private static void touch(Activity activity, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        ((PuzzleActivity) activity).bgLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
