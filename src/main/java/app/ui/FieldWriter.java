package app.ui;

/** Writes the fields of a message. */
public interface FieldWriter {
    void write(ProtoMessage message, TaggedDispatcher writer);
}
