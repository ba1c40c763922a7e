package common;

import android.view.View;

import app.ui.RangeCursor;
import app.ui.VipCallback;
import app.ui.VoidResult;
import ocos.app.puzzle.PuzzleActivity;

/**
 * The puzzle screen's buttons, by kind: 0 the previous question (from the first, the last),
 * 1 the next one (from the last, the first), both through the ad pacing, 2 home. A tap while the
 * screen is busy changes nothing.
 */
public final class PuzzleClickListener implements View.OnClickListener, VipCallback {
    public final PuzzleActivity activity;
    public final int kind;

    public PuzzleClickListener(PuzzleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            activity.finish();
        } else if (!Boolean.TRUE.equals(activity.busyFlag.getFlag())) {
            activity.showAd(this);
        }
    }

    @Override
    public Object invoke() {
        RangeCursor cursor = activity.questionCursor;
        if (kind == 0) {
            cursor.setIndex(cursor.index > cursor.range.first ? cursor.index - 1 : cursor.range.last);
        } else {
            cursor.moveNext();
        }
        activity.loadNextQuestion();
        return VoidResult.INSTANCE;
    }
}
