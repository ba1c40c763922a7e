package app.ui;

import android.view.animation.Animation;

/**
 * Ends a piece's slide: the view stays at the end point, which becomes the piece's home, with the
 * scale it slid at, and the board is no longer busy.
 */
public final class MoveAnimationListener implements Animation.AnimationListener {
    public final PuzzleBoard board;
    public final PuzzlePiece piece;
    public final Point2 end;
    public final double scale;

    public MoveAnimationListener(PuzzleBoard board, PuzzlePiece piece, Point2 end, double scale) {
        this.board = board;
        this.piece = piece;
        this.end = end;
        this.scale = scale;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppHolder.moveTo(piece.holder.view, end);
        piece.home = end;
        piece.scale = scale;
        board.activity.busyFlag.resetFlag();
    }
}
