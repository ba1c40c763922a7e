package app.ui;

/** Provides a context. */
public interface ContextSource extends ValueProvider {
}
