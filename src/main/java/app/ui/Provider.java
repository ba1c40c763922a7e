package app.ui;

/** Provides an object. */
public interface Provider {
    Object get();
}
