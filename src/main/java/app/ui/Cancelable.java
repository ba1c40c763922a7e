package app.ui;

/** Can be cancelled. */
public interface Cancelable {
    void cancel();
}
