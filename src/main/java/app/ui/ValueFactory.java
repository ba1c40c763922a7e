package app.ui;

/** Creates a new value on each call. */
public interface ValueFactory {

    Object create();
}
