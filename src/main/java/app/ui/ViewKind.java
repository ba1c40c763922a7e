package app.ui;

/** The kind of a panel's view. */
public interface ViewKind {
}
