package app.ui;

/** The adapter of a calendar month grid. */
public interface GridAdapter {
}
