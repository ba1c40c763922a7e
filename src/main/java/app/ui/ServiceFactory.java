package app.ui;

import android.content.Context;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceFactory implements Provider {
  public final Supplier provider;

  @Override
  public final Object get() {
    Supplier source = this.provider;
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
        final Holder _holder = (Holder) source.get();
        return new Sink(_holder);
      case 3:
        final Observable _obs = (Observable) source.get();
        Scheduler obsScheduler = Schedulers.io;
        Preconditions.checkNotNull(obsScheduler);
        ConfigKey enabledKey = ConfigKeys.ENABLED;
        Set observers;
        if ((Boolean) Flags.INSTANCE.config.get(enabledKey)) {
          observers = Collections
                  .singleton(new ScheduledWrapper(_obs, obsScheduler));
        } else {
          observers = Collections.emptySet();
        }

        Preconditions.checkNotNull(observers);
        return observers;
      case 4:
        final Upstream upstream = (Upstream) source.get();
        return new ObservableCache(upstream);
      case 5:
        final Upstream _upst = (Upstream) source.get();
        return new ObservableCollect(_upst);
      case 6:
        final Tracker _src = (Tracker) source.get();
        Scheduler trackerScheduler = Schedulers.io;
        Preconditions.checkNotNull(trackerScheduler);
        return new TrackedWrapper(_src, trackerScheduler);
      case 7:
        final Context ctx2 = ((ContextProvider) source).getContext();
        Looper looper = SdkRuntime.instance.looper.get();
        return new LooperHandler(ctx2, looper);
      case 8:
        final Context ctx3 = ((ContextProvider) source).getContext();
        return new Impressions(ctx3);
      case 9:
        final String str = (String) source.get();
        return new UrlParser(str);
      case 10:
        final Repository repo = ((ServiceProvider) source).get();
        return new RepositoryFactory(repo, 0);
      case 11:
        final Repository repo2 = ((ServiceProvider) source).get();
        return new RepositoryFactory(repo2, 1);
      case 12:
        final Handler handler = (Handler) source.get();
        return new HandlerFactory(handler, 0);
      case 13:
        final Context ctx = ((ContextProvider) ((ServiceContainer) source).contextProvider).getContext();
        return new ServiceWrapper(new ContextHolder(ctx, 5), 0);

      case 14:
        final Handler hdlr = (Handler) source.get();
        return new ServiceAdapter(hdlr, 0);
      case 15:
        Context ctx4 = ((ContextProvider) source).getContext();
        return new IdlessConfigApplier(ctx4);
      case 16:
        final Resolver res = (Resolver) source.get();
        return new ServiceWrapper(res, 1);
      case 17:
        final ContextHolderSupplier supplier = (ContextHolderSupplier) source;
        final MetadataResult mdres = MetadataResult
                .of(((ContextProvider) supplier.contextProvider).getContext());
        Object mapperKey = Mapper.KEY;
        final Dependency dep = (Dependency) ((Lazy) mdres.lazyFactory).get();
        CacheEntry entry = (CacheEntry) mdres.cache;
        Mapper mapper = new Mapper(entry, 16, dep);
        return new ServiceAdapter(mapper, 1);
      case 18:
        final Context ctx1 = (Context) source.get();

        return new ServiceWrapper();
      case 19:
        Handler handler2 = (Handler) source.get();
        return new HandlerFactory(handler2, 1);
      case 20:
        ConfigHolder cfhld = (ConfigHolder) source.get();
        final Config config = cfhld.config;
        return new ConfigResolver(config);
      case 21:
        final ConfigHost host = (ConfigHost) source;
        JSONObject jo = null;
        final AdConfig adc = host.getConfig();
        try {
          final String raw = adc.raw;
          jo = new JSONObject(raw);
        } catch (JSONException e) {
          jo = null;
        }
        return jo;
      case 22:
        final HostHolder holder = (HostHolder) source;
        WebHost webHost = (WebHost) ((WrapperHolder) holder.holder)
        .wrapped.host;
        final Executor worker = (Executor) holder.executorProvider.get();
        WebHostImpl adxHost = (WebHostImpl) webHost;
        ExecutorWrapper wrapper = new ExecutorWrapper(adxHost, worker);

        final ConfigKey altKey = ConfigKeys.ALT;
        Maybe maybe;
        if (((Boolean) Flags.INSTANCE.config.get(altKey)).booleanValue()) {
          Scheduler hostScheduler = Schedulers.io;
          ScheduledWrapper wrapper1 = new ScheduledWrapper(wrapper, hostScheduler);
          int marker = Maybe.MARKER;
          maybe = new Just(wrapper1);
        } else {
          int marker = Maybe.MARKER;
          maybe = Nothing.INSTANCE;
        }
        Preconditions.checkNotNull(maybe);
        return maybe;
      case 23:
        final AdBridge bridge = (AdBridge) source.get();
        Scheduler bridgeScheduler = Schedulers.computation;
        Set bridges;
        bridges = Collections
                .singleton(new ScheduledWrapper(bridge, bridgeScheduler));
        Preconditions.checkNotNull(bridges);
        return bridges;
      case 24:
        final AdUrl url = (AdUrl) source.get();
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
        Loader l = (Loader) ((SupplierHolder) source).holder.loader;
        LoaderMapper m = new LoaderMapper(l, 0);
        Scheduler loaderScheduler = Schedulers.computation;
        return new ScheduledWrapper(m, loaderScheduler);
      default:
        RuntimeDependencies deps = (RuntimeDependencies) source;
        Context ctx5 = ((ContextProvider) deps.contextProvider).getContext();
        String name = ((NameProvider) deps.nameProvider).get().name;
        AdRuntime rt = new AdRuntime(ctx5, name);
        return new AdSource(rt);
    }
  }

  public final int kind;

  public ServiceFactory(final Supplier provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }
}
