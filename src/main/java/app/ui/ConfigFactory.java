package app.ui;

/** Provides an ads SDK configuration, by kind. */
public final class ConfigFactory implements Supplier {
    public ConfigFactory(Object provider, int kind) {
    }

    /** This build has no ads SDK, so there is no configuration to provide. */
    @Override
    public Object get() {
        return null;
    }
}
