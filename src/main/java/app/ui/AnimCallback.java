package app.ui;

/** Hears a sequence of animations start and end. */
public interface AnimCallback {
    void onStart();

    void onEnd();
}
