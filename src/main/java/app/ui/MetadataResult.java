package app.ui;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/**
 * A loaded emoji font with its metadata.
 */
public final class MetadataResult {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public MetadataResult(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
