package app.ui;

/** Hosts a JavaScript engine of the ads SDK. */
public interface EngineHost {
}
