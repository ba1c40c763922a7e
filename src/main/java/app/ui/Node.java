package app.ui;

/** The root a visitor visits. */
public interface Node {
}
