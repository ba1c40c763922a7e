package app.ui;

/**
 * An instance created when the container starts.
 */
public interface RegistryListener {
    void onRelease(ToolbarButtons context);
}
