package app.ui;

/** The source of an ad runtime. */
public final class AdSource implements ValueProvider {
    public final AdRuntime runtime;

    public AdSource(AdRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public Object get() {
        return runtime;
    }
}
