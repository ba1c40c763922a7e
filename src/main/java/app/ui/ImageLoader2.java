package app.ui;

import android.content.Context;
import android.widget.ImageView;

import common.AssetImage;

/**
 * The screens' image loader: drawables by id, and the loader that requests of asset URLs use.
 */
public final class ImageLoader2 {
    public final ImageLoader imageLoader;

    public ImageLoader2(Context context) {
        imageLoader = new ImageLoader(context);
    }

    public final void loadDrawable(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public final void loadAsset(AssetImage image, ImageView view) {
        view.setImageBitmap(ImageBitmapLoader.loadBitmap(view.getContext(), image.path));
    }
}
