package app.ui;

/** Provides the scope of a {@link ContextBinding}. */
public interface ScopeModule extends ValueSource {

    ScopeContext provideScope();
}
