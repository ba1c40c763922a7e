package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * A press on a piece selects it. The event is not consumed, so the board's layout receives the
 * drag that follows.
 */
public final class PieceTouchListener implements View.OnTouchListener {
    public final PuzzleBoard board;
    public final PuzzlePiece piece;

    public PieceTouchListener(PuzzleBoard board, PuzzlePiece piece) {
        this.board = board;
        this.piece = piece;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            board.selectPiece(piece);
        }
        return false;
    }
}
