package app.ui;

/** Caches what its upstream emits. */
public final class ObservableCache {
    public ObservableCache(Upstream upstream) {
    }
}
