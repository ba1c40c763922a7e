package common;

import android.view.View;

import app.ui.RangeCursor;
import ocos.app.puzzle.PuzzleActivity;

/**
 * The puzzle screen's buttons, by kind: 0 the previous question (from the first, the last),
 * 1 the next one (from the last, the first), 2 home.
 */
public final class PuzzleClickListener implements View.OnClickListener {
    public final PuzzleActivity activity;
    public final int kind;

    public PuzzleClickListener(PuzzleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RangeCursor cursor = activity.questionCursor;
        if (kind == 2) {
            activity.finish();
            return;
        }
        if (kind == 0) {
            cursor.setIndex(cursor.index > cursor.range.first ? cursor.index - 1 : cursor.range.last);
        } else {
            cursor.moveNext();
        }
        activity.loadNextQuestion();
    }
}
