package common;

import app.ui.ActionTask;
import app.ui.Callback3;
import app.ui.PrefKey;
import ocos.app.puzzle.PuzzleActivity;
import ocos.puzzle.greendao.GreenDaoHelper;

/**
 * The puzzle screen's lambdas, by kind: 0 its database, 1 the next question once the balloons
 * are popped, 3 its set-up, 6 the key of the saved question index, 7 the grid settings, 8 and 9
 * the grid picker opened and closed (the screen is busy while it is open).
 */
public final class PuzzleAction implements Callback3, Runnable {
    public final PuzzleActivity activity;
    public final int kind;

    public PuzzleAction(PuzzleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new GreenDaoHelper(activity, activity.getLayoutType());
            case 1:
                activity.busyFlag.resetFlag();
                activity.questionCursor.moveNext();
                activity.loadNextQuestion();
                return null;
            case 3:
                activity.runOnUiThread(new ActionTask(activity, 10));
                return null;
            case 6:
                return new PrefKey(activity.getLastKey(), PuzzleActivity.START_POSITION);
            case 7:
                return new DimensionSettings(activity.getSharedPrefs());
            default:
                activity.setTimerActive(kind == 8);
                return null;
        }
    }

    @Override
    public void run() {
        invoke();
    }
}
