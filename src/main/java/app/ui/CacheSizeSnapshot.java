package app.ui;

/** The current and largest size of a cache, in bytes. */
public final class CacheSizeSnapshot {

    public long currentSize;
    public long maxSize;
}
