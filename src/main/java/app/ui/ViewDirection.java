package app.ui;

import android.view.View;

/** Layout direction helpers. */
public final class ViewDirection {

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
