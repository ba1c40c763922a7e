package app.ui;

/** The adapter of a list panel. */
public interface ListAdapter {
}
