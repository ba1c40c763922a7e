package common;

import android.widget.ImageView;

import app.ui.AnalyticsParam;

/**
 * A toggle's button and its two icons: first while the toggle is on, second while it is off.
 */
public final class ToggleIcon {
    public final ImageView imageView;
    public final AnalyticsParam icons;

    public ToggleIcon(ImageView imageView, AnalyticsParam icons) {
        this.imageView = imageView;
        this.icons = icons;
    }
}
