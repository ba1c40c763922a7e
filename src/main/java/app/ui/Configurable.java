package app.ui;

/** Marks objects that configure another. */
public interface Configurable {
}
