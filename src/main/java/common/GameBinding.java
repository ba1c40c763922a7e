/*
 * Holds the Connect the Dots screen's views. buildRound adds dot views to bgLayout and centres
 * them using its size. bgImage gets the app background, and mainImage gets the question's picture.
 */
package common;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The views of Connect the Dots' game layout.
 */
public final class GameBinding {
    public final RelativeLayout root;
    public final ImageView bgImage;
    public final RelativeLayout bgLayout;
    public final ImageView mainImage;
    public final ToolbarBinding toolbar;

    public GameBinding(RelativeLayout root, ImageView bgImage, RelativeLayout bgLayout, ImageView mainImage, ToolbarBinding toolbar) {
        this.root = root;
        this.bgImage = bgImage;
        this.bgLayout = bgLayout;
        this.mainImage = mainImage;
        this.toolbar = toolbar;
    }
}
