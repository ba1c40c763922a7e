/*
 * Both constructors ignore their arguments, so every instance holds no state.
 */
package app.ui;

/** Wraps a service. */
public final class ServiceWrapper {

    public ServiceWrapper() {
    }

    public ServiceWrapper(Object service, int kind) {
    }
}
