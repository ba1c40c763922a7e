package app.ui;

/** Provides an ads SDK component, by kind. */
public final class ComponentFactory implements Supplier {
    public ComponentFactory(Object context, Object params, Object name, Object service, Object dependency, Object config, Object event, Object store, Object core, int kind) {
    }

    /** This build has no ads SDK, so there is no component to provide. */
    @Override
    public Object get() {
        return null;
    }
}
