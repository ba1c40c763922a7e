package app.ui;

/** The handle a callback is updated with. */
public interface Handle {
}
