package app.ui;

import java.io.InputStream;

/**
 * A stream of image bytes.
 */
public final class ReadableSource {
    public final InputStream stream;

    public ReadableSource(InputStream stream) {
        this.stream = stream;
    }
}
