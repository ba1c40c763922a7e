package app.ui;

/** A dependency handed to a factory. */
public interface Dependency {

    Object get();
}
