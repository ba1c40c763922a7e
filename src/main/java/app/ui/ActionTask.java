/*
 * Runs one deferred action chosen by an integer kind, casting the stored target to the type that
 * kind expects, so a target of the wrong type fails with ClassCastException only when run()
 * executes. The actions include dealing a new match-game round from the database, re-creating an
 * activity, syncing app locales on API 33 and later, loading emoji font metadata, rethrowing an
 * exception and handing work to other task types. Each kind reads or writes state on its own
 * target; the only state kinds share is through the static holders they read.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;

import com.norrilix.animal.sounds.AnimalSoundsActivity;
import com.norrilix.matchgame.MatchgameActivity;
import com.norrilix.matchgame.greendao.GreenDaoHelper;
import com.norrilix.matchgame.greendao.ResourceDao;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;
import ocos.app.puzzle.PuzzleActivity;

public final class ActionTask implements Runnable {

  public final Object target;
  public final int kind;

  public ActionTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // Kinds 0 to 10 each have a case; any other value falls to default, which treats the target as
    // a ChainTask.
    switch (kind) {
      // Starts a new match-game round: resets selection state, moves to the next category and
      // refills both card rows.
      case 8: {
        MatchgameActivity activity = (MatchgameActivity) target;
        activity.busy = false;
        ArrayList topCards = activity.topCards;
        topCards.clear();
        ArrayList bottomCards = activity.bottomCards;
        bottomCards.clear();
        activity.currentCard = null;
        int index = activity.categoryIndex;
        // Category indexes wrap: stored values 0 to 3 select categories[index] and advance by one,
        // while 4 or more restarts at categories[0] and stores 1, so the first four categories
        // cycle.
        if (index >= 4) {
          index = 0;
        }
        int[] categories = MatchgameActivity.CATEGORIES;
        activity.categoryIndex = index + 1;
        activity.category = categories[index];
        topCards.clear();
        bottomCards.clear();
        int cardCount = activity.cardsPerRow;
        // Both rows get cardCount fresh Card objects before any resource is bound, so the two rows
        // always have the same length.
        for (int n = 0; n < cardCount; n++) {
          topCards.add(new Card());
          bottomCards.add(new Card());
        }
        int category = activity.category;
        QueryBuilder query = ((GreenDaoHelper) activity.daoHelper.getValue()).getDaoSession().getResourceDao()
            .queryBuilder();
        query.where(ResourceDao.Properties.Category.eq(category));
        // At most cardCount resources come back, and addCards reads one per slot, so every
        // category needs at least cardCount rows.
        query.limit(cardCount);
        // Random order so each round picks different resources
        query.orderRaw("RANDOM()");
        List resources = query.list();
        // The top row gets the resources in query order with false as the last flag; the list is
        // then shuffled, so the bottom row holds the same resources in another order and uses
        // hideCards as its flag.
        activity.addCards(resources, topCards, activity.binding.firstCardRow, false);
        Collections.shuffle(resources);
        activity.addCards(resources, bottomCards, activity.binding.secondCardRow, activity.hideCards);
        if (activity.soundEnabled) {
          LookupHelper.playSound(activity.getSoundPlayer(), "sound/newgame.ogg");
        }
        // The round is dealt: taps are taken again.
        activity.busyFlag.resetFlag();
        break;
      }
      case 1:
        ((AnimalSoundsActivity) target).setupViews();
        break;
      case 10:
        ((PuzzleActivity) target).setupViews();
        break;
      case 9:
        ((androidx.activity.PendingAction) target).run();
        break;
      case 5:
        ((androidx.activity.ComponentActivity) target).invalidateOptionsMenu();
        break;
      case 0: {
        Activity activity = (Activity) target;
        if (!activity.isFinishing()) {
          // Reading this static field loads RecreateHelper, whose reflective fields and handler
          // are used below.
          Class<?> activityThreadClass = RecreateHelper.activityThreadClass;
          int sdk = Build.VERSION.SDK_INT;
          if (sdk >= Build.VERSION_CODES.P) {
            activity.recreate();
          } else {
            // API 26 and 27 relaunch through the main thread instead of recreate()
            boolean needsRelaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1;
            Method relaunchMethod = RecreateHelper.requestRelaunchMethod;
            // The reflective path is tried only when a perform-stop method was found and, on API
            // 26 and 27, the relaunch method was found as well; otherwise control goes straight to
            // the plain recreate().
            if ((!needsRelaunch || relaunchMethod != null)
                && (RecreateHelper.performStopMethod != null || RecreateHelper.performStopLegacyMethod != null)) {
              try {
                Object token = RecreateHelper.tokenField.get(activity);
                if (token != null) {
                  Object mainThread = RecreateHelper.mainThreadField.get(activity);
                  if (mainThread != null) {
                    Application application = activity.getApplication();
                    RecreateWatcher watcher = new RecreateWatcher(activity);
                    // The watcher is registered before the relaunch or recreate call, so it is in
                    // place when the activity's lifecycle callbacks fire.
                    application.registerActivityLifecycleCallbacks(watcher);
                    Handler handler = RecreateHelper.mainHandler;
                    handler.post(new DispatchTask(watcher, 2, token));
                    try {
                      if (needsRelaunch) {
                        relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null,
                            Boolean.FALSE, Boolean.FALSE);
                      } else {
                        activity.recreate();
                      }
                    } finally {
                      // Posted in finally, so the task carrying the application and watcher is
                      // queued whether or not the relaunch call throws.
                      handler.post(new DispatchTask(application, 3, watcher));
                    }
                    // The break is reached only when the reflective path completes; any Throwable,
                    // including one thrown by invoke, lands in the catch and ends in the plain
                    // recreate() below.
                    break;
                  }
                }
              } catch (Throwable e) {
                // falls back to a plain recreate below
              }
            }
            activity.recreate();
          }
        }
        break;
      }
      case 4:
        ((Callback3) target).invoke();
        break;
      case 2: {
        // Below API 33 nothing is synced and only the launched flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          Context context = (Context) target;
          ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
          PackageManager pm = context.getPackageManager();
          // The holder component is enabled at the end of this block, so once that setting has
          // been stored, later runs find it enabled and skip the sync.
          if (pm.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            Object localeList;
            if (!AppHolder.isAvailable()) {
              localeList = AppLocaleStore.fallbackLocales;
              if (localeList == null) localeList = AppLocaleList.EMPTY;
            } else {
              Object managerList = null;
              // The first store whose reference is still live and whose hostContext is non-null
              // supplies the locale service; cleared references are skipped.
              for (WeakReference ref : AppLocaleStore.localeRefs) {
                AppLocaleStore store = (AppLocaleStore) ref.get();
                if (store != null) {
                  Context hostContext = ((AppLocaleStoreImpl) store).hostContext;
                  if (hostContext != null) {
                    managerList = hostContext.getSystemService(Context.LOCALE_SERVICE);
                    break;
                  }
                }
              }
              if (managerList != null) {
                LocaleList managerLocales = LocaleListCompatHelper.extractLocaleList(managerList);
                localeList = new AppLocaleList(new LocaleListWrapper(managerLocales));
              } else {
                localeList = AppLocaleList.EMPTY;
              }
            }
            AppLocaleList list = (AppLocaleList) localeList;
            // Stored locale tags are parsed and applied to the system locale service only when the
            // list read above is empty.
            if (list.locales.isEmpty()) {
              String localeTags = JobFactory.loadLocaleTags(context);
              Object systemService = context.getSystemService(Context.LOCALE_SERVICE);
              if (systemService != null) {
                LocaleListCompatHelper.applyLocaleList(systemService, LocaleListParser.parse(localeTags));
              }
            }
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
          }
        }
        // Set on every path through this case, including below API 33 and when the component was
        // already enabled.
        AppLocaleStore.localeManagerForAppsLaunched = true;
        break;
      }
      case 3:
        // The target must be an Exception; it is rethrown as is, without being wrapped.
        throw sneakyThrow((Exception) target);
      case 6:
        TaskRunner.execute((TaskRunner) target);
        break;
      case 7: {
        FontRequestMetadataLoader loader = (FontRequestMetadataLoader) target;
        synchronized (loader.lock) {
          AppHolder holder = loader.callback;
          // With no callback registered there is nobody to notify, so the run ends before any font
          // is fetched.
          if (holder == null) {
            return;
          }
        }
        try {
          FontResult result = loader.fetchFonts();
          int code = result.statusCode;
          if (code == 2) {
            synchronized (loader.lock) {
            }
          }
          // Any status other than 0 becomes a RuntimeException that the outer catch reports
          // through onFailed.
          if (code != 0) {
            throw new RuntimeException("fetchFonts result is not OK. (" + code + ")");
          }
          MetadataResult metadata;
          try {
            Tracer.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            Context appContext = loader.appContext;
            Typeface typeface = FontBuilder.INSTANCE.buildTypeface(appContext, new FontResult[]{ result }, 0);
            MappedByteBuffer buf = AppConfig.openBuffer(loader.appContext, result.path);
            if (buf == null || typeface == null) {
              throw new RuntimeException("Unable to open file.");
            }
            try {
              Tracer.begin("EmojiCompat.MetadataRepo.create");
              metadata = new MetadataResult(typeface, MetadataReader.parseMetadata(buf));
            } finally {
              Tracer.end();
            }
          } finally {
            Tracer.end();
          }
          // The callback is read again under the lock because it may have been cleared while the
          // font was fetched and parsed.
          synchronized (loader.lock) {
            AppHolder holder = loader.callback;
            if (holder != null) {
              holder.onLoaded(metadata);
            }
          }
          // release() is called on both the success path and the failure path.
          loader.release();
        } catch (Throwable t) {
          synchronized (loader.lock) {
            AppHolder holder = loader.callback;
            if (holder != null) {
              holder.onFailed(t);
            }
          }
          loader.release();
        }
        break;
      }
      default: {
        // The chain's executor must be a TaskQueue; a new ChainTaskC of kind 6 wrapping this chain
        // task is enqueued on it.
        ChainTask pending = (ChainTask) target;
        ((TaskQueue) pending.executor).enqueue(new ChainTaskC(pending, 6));
        break;
      }
    }
  }

  // Rethrows a checked exception without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original Throwable leaves unchanged; the RuntimeException
    // return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
