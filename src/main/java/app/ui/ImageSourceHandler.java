package app.ui;

/**
 * Reads the image of the requests it can handle.
 */
public abstract class ImageSourceHandler {
    public abstract boolean canHandle(ImageRequest request);

    public abstract LoadResult load(ImageRequest request, int policy);
}
