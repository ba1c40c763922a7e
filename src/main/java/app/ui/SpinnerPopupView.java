package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A view whose drop-down popup is placed after layout by GlobalLayoutHandler kind 0.
 */
public abstract class SpinnerPopupView extends View {
    public PopupPositioner positioner;

    public SpinnerPopupView(final Context context) {
        super(context);
    }

    public abstract PopupWindow getInternalPopup();
}
