package app.ui;

/** A cache entry of metadata. */
public interface CacheEntry {
}
