package app.ui;

/** A dispatcher that work is handed to. */
public interface DispatcherContext {
}
