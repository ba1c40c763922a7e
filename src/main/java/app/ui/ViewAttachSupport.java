package app.ui;

import android.view.View;

/** Whether a view is attached to a window. */
public final class ViewAttachSupport {

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
