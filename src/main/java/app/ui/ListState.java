package app.ui;

/** The saved state of a list panel. */
public interface ListState {
}
