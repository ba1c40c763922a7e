/*
 * Wraps one object given to of and hands it back unchanged as instance; with the constructor
 * private, of is the only way to make one.
 */
package app.ui;

/** Provides one fixed instance. */
public final class InstanceFactory {
    public final Object instance;

    private InstanceFactory(Object instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance) {
        return new InstanceFactory(instance);
    }
}
