package app.ui;

/** Provides an object. */
public interface ObjectSource {

    Object provide();
}
