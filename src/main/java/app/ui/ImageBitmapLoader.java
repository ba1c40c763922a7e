/*
 * Opens an asset by path through the context's AssetManager and decodes it into a Bitmap, closing
 * the stream on every path out.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Decodes an image asset.
 */
public final class ImageBitmapLoader {
    public final java.util.HashMap<String, Bitmap> cache = new java.util.HashMap<>();

    public static Bitmap loadBitmap(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            // BitmapFactory returns null rather than throwing when the bytes are not a decodable
            // image.
            return BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            // A missing or unreadable asset becomes an unchecked exception that wraps the
            // IOException, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
