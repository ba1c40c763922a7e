/*
 * An Application subclass that builds its lazy holders and one module in the constructor. In
 * onCreate it loads that module into the container stored in AppContextHolder.current. The
 * container must already be set by the time super.onCreate returns, or onCreate throws
 * IllegalStateException.
 */
package ocos.app;

import java.util.Collections;

import common.AppInitializer;
import common.AppModule;
import app.ui.BaseApplication;
import app.ui.BaseWrapper;
import common.ContextAction;
import app.ui.EmptyHolder;
import app.ui.ImageTransform;
import app.ui.AppContextHolder;
import app.ui.LazyHolder;
import app.ui.LazyValue;
import app.ui.LookupHelper;
import app.ui.ToolbarButtons;

public final class MyApplication extends BaseApplication {

    public final LazyValue lazyModules;
    public final LazyHolder lazyRepository;
    public final EmptyHolder navigator;
    public final AppModule koinApp;

    public MyApplication() {
        this.lazyModules = BaseWrapper.lazy(new ImageTransform(this, 0x14));
        this.lazyRepository = new LazyHolder(new AppInitializer(this, 4));
        this.navigator = new EmptyHolder();
        // The module is built once per application instance, and onCreate hands this same object
        // to the container.
        this.koinApp = LookupHelper.module(new ContextAction(this, 1));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The read of AppContextHolder.current and the load both run under AppContextHolder.lock,
        // so another thread holding that lock cannot swap the container between the null check and
        // the load.
        synchronized (AppContextHolder.lock) {
            ToolbarButtons container = AppContextHolder.current;
            if (container != null) {
                container.loadModules(Collections.singletonList(koinApp), true);
                return;
            }
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
    }
}
