package app.ui;

import java.util.Collections;

import common.AppModule;

/**
 * The base module of the container (kind 0), the start that loads it (kind 1, apply) and the
 * factories it declares (other kinds).
 */
public final class AppSetup implements Callback3 {
    public final BaseApplication app;
    public final int kind;

    public AppSetup(BaseApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) return new Clock();
        AppModule module = new AppModule();
        module.definitions.put(Clock.class, new AppSetup(app, 2));
        return module;
    }

    public final void apply(RegistryDisposer disposer) {
        disposer.registry.loadModules(Collections.singletonList(app.injector), true);
    }
}
