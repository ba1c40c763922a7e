package app.ui;

/** Adapts a service. */
public final class ServiceAdapter {
    public ServiceAdapter(Object service, int kind) {
    }
}
