package app.ui;

import java.io.IOException;

/** Encodes a value into a writer. */
public interface Codec {

    void encode(Object value, Object writer) throws IOException;
}
