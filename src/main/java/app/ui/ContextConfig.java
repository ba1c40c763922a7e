package app.ui;

/** Configuration bound to a context. */
public interface ContextConfig {
}
