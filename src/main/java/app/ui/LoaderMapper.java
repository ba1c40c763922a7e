package app.ui;

/** Maps what a loader loads. */
public final class LoaderMapper {
    public LoaderMapper(Loader loader, int kind) {
    }
}
