package app.ui;

/** A protobuf message. */
public interface WireMessage {
    int getSerializedSize(MessageSchema schema);
}
