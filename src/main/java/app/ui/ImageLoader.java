package app.ui;

import android.content.Context;

/**
 * Loads images through its handlers; the one handler reads file:///android_asset/ URLs.
 */
public final class ImageLoader {
    public final ImageSourceHandler[] handlers;

    public ImageLoader(Context context) {
        handlers = new ImageSourceHandler[] {new AssetPathFetcher(context)};
    }
}
