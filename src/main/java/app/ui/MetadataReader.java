package app.ui;

import java.nio.ByteBuffer;

/**
 * Reads the emoji metadata of a font file: here, a read-only view of the whole buffer.
 */
public final class MetadataReader {
    public static ByteBuffer parseMetadata(ByteBuffer buffer) {
        return buffer.asReadOnlyBuffer();
    }
}
