package app.ui;

/**
 * Handle of a container scope.
 */
public interface ContextHandle {
}
