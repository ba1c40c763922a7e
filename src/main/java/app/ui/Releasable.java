package app.ui;

/** Lets go of what it holds when an event says so. */
public interface Releasable {
    default void release(ReleaseEvent event) {
    }
}
