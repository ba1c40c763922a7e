package app.ui;

/**
 * An image source and where it was loaded from.
 */
public final class LoadResult {
    public final ReadableSource source;

    public LoadResult(ReadableSource source, int loadedFrom) {
        this.source = source;
    }
}
