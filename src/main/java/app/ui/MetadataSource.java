package app.ui;

/**
 * A remote source: the metadata of {@link MetadataProxy}, the main image of
 * {@link MediaContentStub}. Each implementer answers its own call; the other answers null.
 */
public interface MetadataSource {

    default Metadata fetchMetadata() {
        return null;
    }

    default ImageWrapper getMainImage() {
        return null;
    }
}
