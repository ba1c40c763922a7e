/*
 * Creates a new ContextBinding on each create call, pairing the scope from the stored ScopeModule
 * source with the default dispatcher.
 */
package app.ui;

public final class ProviderFactory implements ValueFactory {
    public final ValueSource provider;

    public ProviderFactory(ValueSource source) {
        this.provider = source;
    }

    @Override
    public final Object create() {
        ScopeContext scope = ((ScopeModule) this.provider).provideScope();
        DispatcherContext dispatcher = DispatcherHolder.DEFAULT;
        Checks.checkNotNull(dispatcher);
        return new ContextBinding(scope, dispatcher);
    }
}
