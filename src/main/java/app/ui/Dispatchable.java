package app.ui;

/** Receives a message, or the error in its place. */
public interface Dispatchable {
    void handleMessage(Object msg);

    void onError(Throwable t);
}
