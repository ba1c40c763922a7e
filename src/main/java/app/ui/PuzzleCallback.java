package app.ui;

import ocos.app.puzzle.PuzzleActivity;

/**
 * Runs when a puzzle screen's celebration ends. Kind 2 (Color Tap): the screen is free again and
 * prev and next come back.
 */
public final class PuzzleCallback implements Callback3 {
    public final PuzzleActivity activity;
    public final int kind;

    public PuzzleCallback(PuzzleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.busyFlag.resetFlag();
        activity.showButtons();
        return null;
    }
}
