package app.ui;

/** Makes an object on each get. */
public interface Factory {
    Object get();
}
