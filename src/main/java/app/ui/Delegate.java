package app.ui;

/** The instance that a Holder wraps. */
public interface Delegate {
}
