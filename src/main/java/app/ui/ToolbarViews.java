/*
 * Keeps the shadow and home buttons given to the constructor; kind is accepted but not stored.
 */
package app.ui;

import android.widget.ImageView;

/**
 * The Match Game toolbar's buttons.
 */
public final class ToolbarViews {
    public final ImageView btnShadow;
    public final ImageView gamesetHome;

    public ToolbarViews(ImageView btnShadow, int kind, ImageView gamesetHome) {
        this.btnShadow = btnShadow;
        this.gamesetHome = gamesetHome;
    }
}
