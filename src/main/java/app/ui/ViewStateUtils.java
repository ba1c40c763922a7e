/*
 * Static view-state queries; isVisible uses isShown, so every ancestor must be visible too.
 */
package app.ui;

import android.view.View;

/** View state queries. */
public final class ViewStateUtils {

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static boolean isVisible(View view) {
        return view.isShown();
    }
}
