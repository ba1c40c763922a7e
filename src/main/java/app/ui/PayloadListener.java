package app.ui;

/** Hears a payload. */
public interface PayloadListener {
    void onPayload(Payload payload);
}
