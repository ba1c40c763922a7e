package app.ui;

/** Hears the host resume. */
public interface LifecycleListener {
    void onResume();
}
