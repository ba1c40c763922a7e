/*
 * Loads images bundled in the app's assets for requests whose URI has the file scheme and
 * android_asset as its first path segment. canHandle picks those requests. load obtains the
 * AssetManager on first use, strips the URL prefix to get the asset name, opens that asset as a
 * readable source and returns it with the code 2. Any failure, including checked IO errors, is
 * rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

public final class AssetPathFetcher extends ImageSourceHandler {

    public final Context context;
    public AssetManager assetManager;
    public final Object lock = new Object();

    public AssetPathFetcher(Context context) {
        this.context = context;
    }

    @Override
    public final LoadResult load(ImageRequest request, int policy) {
        try {
            // The manager is fetched on first use under lock, and the null test is repeated inside
            // so a thread that waited on the lock reuses the manager another thread stored.
            if (assetManager == null) {
                synchronized (lock) {
                    if (assetManager == null) {
                        assetManager = context.getAssets();
                    }
                }
            }
            String url = request.uri.toString();
            // drops the "file:///android_asset/" prefix
            String filename = url.substring(22);
            ReadableSource source = StreamSources.source(assetManager.open(filename));
            return new LoadResult(source, 2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean canHandle(ImageRequest request) {
        Uri uri = request.uri;
        return "file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
