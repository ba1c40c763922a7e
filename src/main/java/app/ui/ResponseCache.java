package app.ui;

import java.util.Map;

/** Cached responses by key, each with the time it was put. */
public abstract class ResponseCache {
    public Map entries;

    public abstract void evict();

    public abstract void flush(ResponseSink sink);
}
