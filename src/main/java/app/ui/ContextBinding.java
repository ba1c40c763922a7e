package app.ui;

/** A scope bound to the dispatcher that runs its work. */
public final class ContextBinding {

    public ContextBinding(ScopeContext scope, DispatcherContext dispatcher) {
    }
}
