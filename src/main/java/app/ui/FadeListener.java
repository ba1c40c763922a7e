package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows the popup content of a {@link PopupShowTask} while it fades in, and lets go of the fade at the end. */
public final class FadeListener extends AnimatorListenerAdapter {
    private final PopupShowTask task;

    public FadeListener(PopupShowTask task, int kind) {
        this.task = task;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        task.host.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        task.host.contentView.setAlpha(1f);
        task.host.animator = null;
    }
}
