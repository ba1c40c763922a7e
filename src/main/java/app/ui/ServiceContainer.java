/*
 * A Supplier that returns itself. Of the five constructor providers only contextProvider is kept,
 * and the no-argument constructor leaves it null.
 */
package app.ui;

/** Holds a context provider. */
public class ServiceContainer implements Supplier {
    public Object contextProvider;

    public ServiceContainer() {
    }

    public ServiceContainer(Object contextProvider, Object timeProvider, Object workerProvider, Object dependencyProvider, Object configProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return this;
    }
}
