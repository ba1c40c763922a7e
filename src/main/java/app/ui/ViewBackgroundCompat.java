/*
 * Sets a view's background drawable directly; a null drawable removes the background.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Sets a view's background. */
public final class ViewBackgroundCompat {

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
