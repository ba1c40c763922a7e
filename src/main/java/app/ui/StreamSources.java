/*
 * Wraps an input stream in a new ReadableSource on each call.
 */
package app.ui;

import java.io.InputStream;

/**
 * Wraps streams as sources.
 */
public final class StreamSources {
    public static ReadableSource source(InputStream stream) {
        return new ReadableSource(stream);
    }
}
