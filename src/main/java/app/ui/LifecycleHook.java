package app.ui;

/** Clears what is pending. */
public interface LifecycleHook {
    void clearPending();
}
