package app.ui;

/** Supplies a value. */
public interface ValueSource {

    Object get();
}
