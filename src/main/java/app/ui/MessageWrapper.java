package app.ui;

/** A builder of a message, started from the message's default instance. */
public final class MessageWrapper {

    public MessageWrapper(Object defaultInstance) {
    }
}
