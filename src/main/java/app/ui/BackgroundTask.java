package app.ui;

import android.os.Handler;
import android.os.Looper;

import ocos.app.puzzle.PuzzleActivity;

/**
 * Work for later, by kind. Kind 9: the new question's picture shows whole for PREVIEW_MS, then
 * the puzzle screen makes the board ready to play.
 */
public final class BackgroundTask implements Runnable, Callback3 {
    public static final long PREVIEW_MS = 1500;
    public final Object target;
    public final int kind;
    public final Object board;

    public BackgroundTask(Object target, int kind, Object board) {
        this.target = target;
        this.kind = kind;
        this.board = board;
    }

    /** Kind 0, the coloring picture's background step: nothing is left to do there. */
    public BackgroundTask() {
        this(null, 0, null);
    }

    /** Kind 1, a lazy's factory: BillingModule's store of verified purchases. */
    @Override
    public Object invoke() {
        return new MemoryCacheStore();
    }

    @Override
    public void run() {
        if (kind == 9) new Handler(Looper.getMainLooper()).postDelayed(
                () -> ((PuzzleActivity) target).onQuestionReady((PuzzleBoard) board), PREVIEW_MS);
    }
}
