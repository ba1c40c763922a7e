package app.ui;

/** Walks a view tree. */
public interface ViewWalker {
}
