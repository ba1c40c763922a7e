package app.ui;

import android.animation.ObjectAnimator;

/** Animator settings. */
public final class AnimatorUtils {

    /** Sets whether starting the animator cancels others running on the same target and property. */
    public static void configure(ObjectAnimator animator, boolean autoCancel) {
        animator.setAutoCancel(autoCancel);
    }
}
