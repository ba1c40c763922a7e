package app.ui;

/** An event that {@link LifecycleCallbacks#dispatch} receives. */
public interface LifecycleEvent {
}
