/*
 * Application base class whose start-up installs a dependency registry and the asset base URL,
 * each once per process. onCreate runs the superclass, then under AppContextHolder.lock refuses to
 * continue if a registry is already current, publishes a new one, lets AppSetup fill it and
 * notifies. Afterwards it sets the asset base URL, throwing if one is already there. Anything
 * thrown is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import common.AppModule;

/**
 * Uygulamanın soyut temel sınıfı; {@link #onCreate()} içinde bağımlılık
 * bağlamını başlatır ve varlık taban adresini atar.
 */
public abstract class BaseApplication extends CoreApplication {

    public static final String LANG_SYSTEM;
    public static final String PREF_LANG;

    static {
        Identifier.validate("system");
        LANG_SYSTEM = "system";
        PREF_LANG = "prefLang";
    }

    {
        Identifier.validate("app");
    }

    public final String name = "app";

    public final LazyHolder themeLazy = new LazyHolder(new AppLazyInit(this, 3));
    public final ListenerRegistry listeners = new ListenerRegistry(null);
    public final LazyHolder prefsLazy = new LazyHolder(new AppLazyInit(this, 2));

    public final LazyValue dependencies =
            BaseWrapper.lazy(new ImageTransform(this, 6));

    public final GameState config = GameState.DEFAULT;
    public final LazyHolder storeLazy = new LazyHolder(new AppLazyInit(this, 4));
    public final LazyHolder cacheLazy = new LazyHolder(new AppLazyInit(this, 0));
    public final LazyHolder sessionLazy = new LazyHolder(new AppLazyInit(this, 1));

    public final AppModule injector = LookupHelper.module(new AppSetup(this, 0));

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            int level = DebugFlags.level;
            AppSetup module = new AppSetup(this, 1);

            // Uygulama bağlamı yalnızca bir kez başlatılabilir.
            synchronized (AppContextHolder.lock) {
                RegistryDisposer d = new RegistryDisposer();
                if (AppContextHolder.current != null) {
                    throw new AlreadyStartedException("A Koin Application has already been started");
                }
                // The registry is stored before module.apply runs, so a second onCreate hits the
                // null check above and throws instead of applying the module twice.
                AppContextHolder.current = d.registry;
                module.apply(d);
                d.notifyAndClear();
            }

            // Varlık taban adresi yalnızca bir kez atanabilir.
            WebViewWrapper assetBaseUrl = AppConfig.assetBaseUrl;
            // A second call finds target already set and throws PrefException with a null message
            // and cause.
            if (assetBaseUrl.target != null) {
                throw new PrefException((String) null, (Throwable) null);
            }
            assetBaseUrl.target = "file:///android_asset";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Denetlenen istisnaları sarmadan yeniden fırlatır. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}
