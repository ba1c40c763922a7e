package app.ui;

/**
 * A cache that the home screen empties (if it is a MemoryCacheStore).
 */
public interface CacheStore {
}
