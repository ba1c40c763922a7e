package app.ui;

import android.view.View;
import android.view.ViewGroup;

/** Positions of views in a list. */
public final class LayoutPositionHelper {

    /** The position of view among its parent's children. */
    public static int positionOf(View view) {
        return ((ViewGroup) view.getParent()).indexOfChild(view);
    }
}
