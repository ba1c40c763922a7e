package app.ui;

/** Writes the fields of a protobuf message. */
public interface MessageSchema {
    void writeTo(Object message, WebViewWrapper writer);
}
