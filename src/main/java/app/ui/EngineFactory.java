package app.ui;

/** Creates JavaScript engines of the ads SDK. */
public interface EngineFactory {
}
