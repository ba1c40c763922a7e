package app.ui;

/** A reference to a JavaScript engine of the ads SDK. */
public interface EngineReference {
}
