package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.nio.ByteBuffer;

/**
 * A loaded emoji font with its metadata.
 */
public final class MetadataResult {
    public final Typeface typeface;
    public final ByteBuffer metadata;
    public Object lazyFactory;
    public Object cache;

    public MetadataResult(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }

    /** A result for the context with nothing loaded yet. */
    public static MetadataResult of(Context context) {
        return new MetadataResult(null, null);
    }
}
