package app.ui;

/** An event to dispatch. */
public interface EventNode {
}
