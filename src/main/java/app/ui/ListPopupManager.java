package app.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Popups shown together beside one anchor view.
 */
public abstract class ListPopupManager {
    public final List items = new ArrayList();
    public View anchorView;

    public abstract boolean isShowing();

    public abstract void dismiss();
}
