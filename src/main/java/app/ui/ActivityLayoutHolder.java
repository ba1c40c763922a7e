package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The coloring screen's views: root is the inflated layout, rootLayout the picture's area
 * (bgLayout), colors1 to colors4 the palette rows, and the home, next and prev buttons.
 */
public final class ActivityLayoutHolder {
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    public final LinearLayout colors1;
    public final LinearLayout colors2;
    public final LinearLayout colors3;
    public final LinearLayout colors4;
    public final ImageView gamesetHome;
    public final ImageView nextQuestion;
    public final ImageView prevQuestion;

    public ActivityLayoutHolder(RelativeLayout root, RelativeLayout rootLayout, LinearLayout colors1,
            LinearLayout colors2, LinearLayout colors3, LinearLayout colors4, ImageView gamesetHome,
            ImageView nextQuestion, ImageView prevQuestion) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.colors1 = colors1;
        this.colors2 = colors2;
        this.colors3 = colors3;
        this.colors4 = colors4;
        this.gamesetHome = gamesetHome;
        this.nextQuestion = nextQuestion;
        this.prevQuestion = prevQuestion;
    }
}
