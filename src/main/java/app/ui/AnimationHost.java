package app.ui;

import android.net.Uri;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The Animal Sounds page: its nine picture views, the number of its first animal (count), the
 * click animation running now, and what a tap plays.
 */
public final class AnimationHost {
    public final ArrayList<ImageView> items = new ArrayList<>();
    public final RequestDispatchQueue sections;
    public final ImageLoader2 imageLoader;
    public final AnimalSoundsModel sounds;
    public final AnimalSoundsPlayer player;
    public final WebViewWrapper wrapper;
    public Animation animation;
    public int count;

    public AnimationHost(RequestDispatchQueue sections, ImageLoader2 imageLoader, AnimalSoundsModel sounds,
            AnimalSoundsPlayer player, WebViewWrapper wrapper) {
        this.sections = sections;
        this.imageLoader = imageLoader;
        this.sounds = sounds;
        this.player = player;
        this.wrapper = wrapper;
    }

    /** Shows the page's pictures: animalsounds/image/<count + slot>.png in the assets. */
    public final void start() {
        for (int i = 0; i < items.size(); i++) {
            Uri uri = Uri.parse(AppConfig.assetBaseUrl.target + "/animalsounds/image/" + (count + i) + ".png");
            new ImageRequest(imageLoader.imageLoader, uri, 0).into(items.get(i), new ImageRequestListener(ImageTransform.DEFAULT, 12));
        }
    }
}
