package app.ui;

import android.view.View;

/**
 * A popup shown beside its anchor view.
 */
public abstract class SimplePopup {
    public PopupTask task;
    public View anchorView;

    public abstract boolean isShowing();

    public abstract void dismiss();
}
