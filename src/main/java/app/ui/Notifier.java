package app.ui;

/** Sends a call with no result; is told about a hook. */
public interface Notifier {

    void dispatchVoid();

    /** Nothing to do unless an implementer listens for hooks. */
    default void notifyListener(Hook hook) {
    }
}
