package app.ui;

/** Makes services from a handler. */
public final class HandlerFactory {
    public HandlerFactory(Handler handler, int kind) {
    }
}
