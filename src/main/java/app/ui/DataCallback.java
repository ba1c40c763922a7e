package app.ui;

/** Hears a payload, or the error in its place. */
public interface DataCallback {

    void onPayload(Payload payload);

    void onError(String error);
}
