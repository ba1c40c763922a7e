package app.ui;

/** A value got on first use. */
public interface Lazy {

    Object get();
}
