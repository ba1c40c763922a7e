package app.ui;

import android.view.animation.Animation;

import java.util.ArrayList;

/**
 * Kind 0 follows a shape's reveal bounce, and any other kind follows a group's enlarge animation.
 * Both hold the busy flag from the start of the animation to its end.
 */
public final class AnimationCallback implements Animation.AnimationListener {
    public final int kind;
    public final ColorTapGame game;

    public AnimationCallback(ColorTapGame colorTapGame, int kind) {
        this.kind = kind;
        this.game = colorTapGame;
    }

    private final void skipRepeat(Animation animation) {}

    private final void skipRepeatDefault(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        ColorTapGame game = this.game;
        switch (this.kind) {
            case 0:
                // The flag is cleared before progress is checked, even when the game is solved.
                game.activity.busyFlag.resetFlag();
                if (!game.solved) {
                    game.checkWin();
                    // solved is read again after checkWin, and if it is set by then, no
                    // group is advanced.
                    if (!game.solved) {
                        int group = game.currentGroup;
                        // stay on this group while any of its shapes is still hidden
                        for (ShapePiece shape : (ArrayList<ShapePiece>) game.shapes) {
                            if (!PieceIndexer.sameValue(shape.group, group) || shape.placed) {
                                continue;
                            }
                            return;
                        }
                        // The new group's number is checked before it is shown.
                        int nextGroup = game.currentGroup + 1;
                        PieceIndexer.checkIndex(nextGroup);
                        game.currentGroup = nextGroup;
                        game.showGroup(nextGroup);
                    }
                }
                return;
            default:
                game.activity.busyFlag.resetFlag();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                this.game.activity.busyFlag.setFlag();
                return;
            default:
                this.game.activity.busyFlag.setFlag();
                return;
        }
    }
}
