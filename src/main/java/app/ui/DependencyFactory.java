package app.ui;

/** Provides an ads SDK dependency, by kind. */
public final class DependencyFactory implements Supplier {
    public DependencyFactory(Object provider, int kind) {
    }

    /** This build has no ads SDK, so there is no dependency to provide. */
    @Override
    public Object get() {
        return null;
    }
}
