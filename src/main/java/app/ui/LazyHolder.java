package app.ui;

/**
 * Computes its value once, on the first getValue, under a lock.
 */
public final class LazyHolder implements LazyValue {
    private Callback3 factory;
    private Object value;

    public LazyHolder(Callback3 factory) {
        this.factory = factory;
    }

    @Override
    public final synchronized Object getValue() {
        if (factory != null) {
            value = factory.invoke();
            factory = null;
        }
        return value;
    }
}
