/*
 * A Provider that builds one of many objects, chosen by the kind fixed at construction, from
 * whatever the wrapped Supplier yields. Most cases cast the supplier or its value to an expected
 * type and wrap it, often with an io, computation or main scheduler; a few build sets or optional
 * values gated by feature flags. A supplier of the wrong type for its kind fails with
 * ClassCastException only when get() runs.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceFactory implements Provider {
  /**
   * The same supplier serves every kind; some cases call get() on it, others cast the supplier
   * itself to a provider type.
   */
  public final Supplier provider;

  @Override
  public final Object get() {
    Supplier source = this.provider;
    // kind is not validated at construction, so unmatched values, including negatives, take the
    // default branch.
    switch (this.kind) {
      case 0:
        final CachePutCallback cb = (CachePutCallback) source.get();
        Scheduler scheduler = Schedulers.io;
        Preconditions.checkNotNull(scheduler);
        return new ScheduledWrapper(cb, scheduler);
      case 1:
        final Context context = ((ContextProvider) source).getContext();
        return new ContextWrapper(context);
      case 2:
        return new Sink((Holder) source.get());
      case 3:
        final Observable observable = (Observable) source.get();
        Scheduler obsScheduler = Schedulers.io;
        Preconditions.checkNotNull(obsScheduler);
        ConfigKey enabledKey = ConfigKeys.ENABLED;
        Set observers;
        // The flag value is unboxed, so the config must return a non-null Boolean for ENABLED;
        // when it is false the result is an empty set.
        if ((Boolean) Flags.INSTANCE.config.get(enabledKey)) {
          observers = Collections
                  .singleton(new ScheduledWrapper(observable, obsScheduler));
        } else {
          observers = Collections.emptySet();
        }

        Preconditions.checkNotNull(observers);
        return observers;
      case 4:
        final Upstream upstream = (Upstream) source.get();
        return new ObservableCache(upstream);
      case 5:
        return new ObservableCollect((Upstream) source.get());
      case 6:
        final Tracker tracker = (Tracker) source.get();
        Scheduler trackerScheduler = Schedulers.io;
        Preconditions.checkNotNull(trackerScheduler);
        return new TrackedWrapper(tracker, trackerScheduler);
      case 7:
        final Context handlerContext = ((ContextProvider) source).getContext();
        Looper looper = SdkRuntime.instance.looper.get();
        return new LooperHandler(handlerContext, looper);
      case 8:
        return new Impressions(((ContextProvider) source).getContext());
      case 9:
        final String str = (String) source.get();
        return new UrlParser(str);
      case 10:
        final Repository repo = ((ServiceProvider) source).get();
        return new RepositoryFactory(repo, 0);
      case 11:
        return new RepositoryFactory(((ServiceProvider) source).get(), 1);
      case 12:
        final Handler handler = (Handler) source.get();
        return new HandlerFactory(handler, 0);
      case 13:
        // Reaches the Context through the container's contextProvider field rather than through
        // the supplier directly.
        final Context ctx = ((ContextProvider) ((ServiceContainer) source).contextProvider).getContext();
        return new ServiceWrapper(new ContextHolder(ctx, 5), 0);

      case 14:
        return new ServiceAdapter((Handler) source.get(), 0);
      case 15:
        return new IdlessConfigApplier(((ContextProvider) source).getContext());
      case 16:
        final Resolver res = (Resolver) source.get();
        return new ServiceWrapper(res, 1);
      case 17:
        final ContextHolderSupplier supplier = (ContextHolderSupplier) source;
        final MetadataResult metadata = MetadataResult
                .of(((ContextProvider) supplier.contextProvider).getContext());
        // The dependency comes from the metadata's lazy factory and is combined with its cache
        // entry and the value 16 inside Mapper.
        final Dependency dep = (Dependency) ((Lazy) metadata.lazyFactory).get();
        CacheEntry entry = (CacheEntry) metadata.cache;
        Mapper mapper = new Mapper(entry, 16, dep);
        return new ServiceAdapter(mapper, 1);
      case 18:
        final Context ctx1 = (Context) source.get();

        return new ServiceWrapper();
      case 19:
        return new HandlerFactory((Handler) source.get(), 1);
      case 20:
        ConfigHolder configHolder = (ConfigHolder) source.get();
        return new ConfigResolver(configHolder.config);
      case 21:
        final ConfigHost host = (ConfigHost) source;
        JSONObject json = null;
        final AdConfig adConfig = host.getConfig();
        // Malformed raw config text raises JSONException, which becomes a null result, so callers
        // using kind 21 must handle null.
        try {
          json = new JSONObject(adConfig.raw);
        } catch (JSONException e) {
          json = null;
        }
        return json;
      case 22:
        final HostHolder holder = (HostHolder) source;
        WebHost webHost = (WebHost) ((WrapperHolder) holder.holder)
        .wrapped.host;
        final Executor worker = (Executor) holder.executorProvider.get();
        WebHostImpl adxHost = (WebHostImpl) webHost;
        ExecutorWrapper wrapper = new ExecutorWrapper(adxHost, worker);

        final ConfigKey altKey = ConfigKeys.ALT;
        Maybe maybe;
        // When ALT is on, the wrapped host is scheduled on io and returned inside Just; otherwise
        // the shared Nothing instance is returned.
        if (((Boolean) Flags.INSTANCE.config.get(altKey)).booleanValue()) {
          Scheduler hostScheduler = Schedulers.io;
          maybe = new Just(new ScheduledWrapper(wrapper, hostScheduler));
        } else {
          maybe = Nothing.INSTANCE;
        }
        Preconditions.checkNotNull(maybe);
        return maybe;
      case 23:
        final AdBridge bridge = (AdBridge) source.get();
        // Kinds 23 and 26 use the computation scheduler and skip the scheduler null check; the
        // returned set holds exactly one wrapper.
        Scheduler bridgeScheduler = Schedulers.computation;
        Set bridges;
        bridges = Collections
                .singleton(new ScheduledWrapper(bridge, bridgeScheduler));
        Preconditions.checkNotNull(bridges);
        return bridges;
      case 24:
        final AdUrl url = (AdUrl) source.get();
        // Kinds 24 and 25 build the same wrapper on the main scheduler; only local names differ.
        Scheduler mainScheduler = Schedulers.main;
        return new ScheduledWrapper(url, mainScheduler);
      case 25:
        final AdUrl url2 = (AdUrl) source.get();
        mainScheduler = Schedulers.main;

        return new ScheduledWrapper(url2, mainScheduler);
      case 26:
        final AdBridge bridge2 = (AdBridge) source.get();
        bridgeScheduler = Schedulers.computation;
        bridges = Collections
                .singleton(new ScheduledWrapper(bridge2, bridgeScheduler));
        Preconditions.checkNotNull(bridges);
        return bridges;
      case 27:
        final AdSource adSource = (AdSource) source.get();
        Scheduler sourceScheduler = Schedulers.io;
        Preconditions.checkNotNull(sourceScheduler);
        return new ScheduledWrapper(adSource, sourceScheduler);
      case 28:
        // The loader is read from the holder's field rather than through get(), then mapped with
        // mode 0 and scheduled on computation.
        Loader loader = (Loader) ((SupplierHolder) source).holder.loader;
        LoaderMapper loaderMapper = new LoaderMapper(loader, 0);
        Scheduler loaderScheduler = Schedulers.computation;
        return new ScheduledWrapper(loaderMapper, loaderScheduler);
      default:
        // The supplier must be a RuntimeDependencies here; its context and the provided name build
        // a fresh AdSource.
        RuntimeDependencies deps = (RuntimeDependencies) source;
        Context runtimeContext = ((ContextProvider) deps.contextProvider).getContext();
        String name = ((NameProvider) deps.nameProvider).get().name;
        return new AdSource(new AdRuntime(runtimeContext, name));
    }
  }

  /**
   * Declared after get() but assigned in the constructor together with provider, before any call
   * can happen.
   */
  public final int kind;

  public ServiceFactory(final Supplier provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }
}
