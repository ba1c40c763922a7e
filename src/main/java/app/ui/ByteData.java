package app.ui;

/** Bytes written as one message field. */
public interface ByteData {
}
