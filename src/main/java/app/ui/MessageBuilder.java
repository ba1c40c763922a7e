package app.ui;

/** Builds messages from a default instance. */
public final class MessageBuilder {
    public MessageBuilder(ProtoBase defaultInstance) {
    }
}
