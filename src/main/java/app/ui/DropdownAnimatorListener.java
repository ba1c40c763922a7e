package app.ui;

import android.animation.AnimatorListenerAdapter;

/** Listens to the fade of a dropdown's end icon. */
public final class DropdownAnimatorListener extends AnimatorListenerAdapter {

    public DropdownAnimatorListener(DropdownEndIconDelegate owner, int kind) {
    }
}
