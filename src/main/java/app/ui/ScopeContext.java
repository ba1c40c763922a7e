package app.ui;

/** The scope that a {@link ContextBinding} runs in. */
public interface ScopeContext {
}
