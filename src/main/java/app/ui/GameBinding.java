package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The views of the Match Game layout: the background, the two card rows, the box that holds them
 * and the toolbar.
 */
public final class GameBinding {
    public final ImageView appBackgroundImage;
    public final LinearLayout secondCardRow;
    public final LinearLayout contentLayout;
    public final ToolbarViews toolbar;
    public final LinearLayout firstCardRow;

    public GameBinding(RelativeLayout root, ImageView appBackgroundImage, LinearLayout downside,
            LinearLayout sides, ToolbarViews toolbar, LinearLayout upside) {
        this.appBackgroundImage = appBackgroundImage;
        this.secondCardRow = downside;
        this.contentLayout = sides;
        this.toolbar = toolbar;
        this.firstCardRow = upside;
    }
}
