package app.ui;

import android.graphics.Rect;
import android.view.View;

/**
 * A tooltip shown beside its anchor view.
 */
public abstract class TooltipDialog {
    public View anchorView;
    public final Rect visibleRect = new Rect();

    public abstract void reposition();

    public abstract void refresh();

    public abstract void dismiss();
}
