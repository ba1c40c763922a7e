package app.ui;

/** Delivers an event to one listener. */
public interface ListenerEvent {
    void invoke(Object listener);
}
