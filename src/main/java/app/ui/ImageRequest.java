package app.ui;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * One image to load from a URL into a view.
 */
public final class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;

    public ImageRequest(ImageLoader loader, Uri uri, int resourceId) {
        this.loader = loader;
        this.uri = uri;
    }

    /**
     * Shows the image and then tells the listener. An image that cannot be read leaves the view as
     * it is and the listener untold.
     */
    public final void into(ImageView view, ImageRequestListener listener) {
        for (ImageSourceHandler handler : loader.handlers) {
            if (handler.canHandle(this)) {
                try (InputStream in = handler.load(this, 0).source.stream) {
                    view.setImageBitmap(BitmapFactory.decodeStream(in));
                } catch (Exception e) {
                    return;
                }
                listener.onSuccess();
                return;
            }
        }
    }
}
