package app.ui;

/** The pending result of a JavaScript engine reference. */
public abstract class EngineReferenceFuture {
    public Object result;

    public abstract void reportFailure(String where, Exception failure);
}
