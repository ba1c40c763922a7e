package app.ui;

import android.view.View;

/** Follows a dropdown field's attachment to a window; it has nothing to do on either change. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public AttachStateListener(DropdownEndIconDelegate owner, int kind) {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
