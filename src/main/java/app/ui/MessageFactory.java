package app.ui;

/** Makes the schemas of message types. */
public interface MessageFactory {

    boolean isSupported(Class<?> messageType);

    RawMessageInfo createMessageInfo(Class<?> messageType);
}
