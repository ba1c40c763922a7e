package app.ui;

import java.io.IOException;

/** Receives the fields that a {@link Codec} writes. */
public interface DataWriter {

    void add(EncoderField field, Object value) throws IOException;

    void write(FieldDescriptor field, long value) throws IOException;
}
