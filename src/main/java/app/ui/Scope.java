package app.ui;

/**
 * The container's root scope.
 */
public final class Scope {
    public ContextHandle handle;
}
