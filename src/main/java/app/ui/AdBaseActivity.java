/*
 * Abstract activity base that turns launch-intent extras into ad parameters, builds an ad
 * controller from them and restores that controller's saved progress from a JSON string in shared
 * preferences. readAdExtras fills adInfo and fullScreenAd, and restoreAdState does nothing until
 * adInfo is set; it then creates adController once and reconciles its stage, position and show
 * count with the saved entry. showAd and hideLoading swap a progress view with the subclass's
 * content view around an ad, and onPause saves the controller state. Subclasses supply the
 * preference key, ad policy, placement and pause step, and may supply the content view.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.norrilix.gamepack.R;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdBaseActivity extends BaseActivity {
    public final GameState getSettings() {
        return (GameState) gameState.getValue();
    }
    public final LazyValue gameState = BaseWrapper.lazy(new ActivityLazyInit(this, 14));

    public abstract PrefKey createPrefKey();

    public abstract AdSize createAdPolicy();

    public abstract String getPlacement();

    public abstract void pauseAd();

    /**
     * Set only by readAdExtras: true when the ad_count extra is 0 and ad_banner is false or
     * absent, and left false when the intent carries no extras.
     */
    public boolean fullScreenAd;

    public final ImageLoader2 getImageLoader() {
        return (ImageLoader2) imageLoader.getValue();
    }

    public final LazyValue imageLoader = BaseWrapper.lazy(new ActivityLazyInit(this, 15));

    public final ImageBitmapLoader getBitmapLoader() {
        return (ImageBitmapLoader) bitmapLoader.getValue();
    }

    public final LazyValue bitmapLoader = BaseWrapper.lazy(new ActivityLazyInit(this, 17));

    /**
     * Null until restoreAdState builds it from a non-null adInfo; onPause and showAd skip their
     * controller steps while it is null.
     */
    public ConsentManager adController;

    /**
     * Filled by readAdExtras; while null, restoreAdState returns at once and no controller is
     * created.
     */
    public AdInfo adInfo;

    public final LazyValue controllerFactory = BaseWrapper.lazy(new ActivityLazyInit(this, 18));

    public final LazyValue puzzleSession = BaseWrapper.lazy(new ActivityLazyInit(this, 16));

    @Override
    public final void onBackPressed() {
        // Back navigation is ignored on this screen.
    }

    @Override
    public final void onPause() {
        // The ad is paused and, if a controller exists, its state is saved before the platform
        // pause runs.
        pauseAd();

        if (adController != null) {
            adController.save();
        }

        super.onPause();
    }

    public final void restoreAdState() {
        if (adInfo == null) return;

        // Created only once per activity; later calls reuse the same controller and only re-read
        // the saved state.
        if (adController == null) {
            adController = ((ConsentManagerFactory) controllerFactory.getValue())
                    .create(createPrefKey(),
                    getPlacement(), createAdPolicy(),
                    adInfo,
                    new Counter((Clock) this.clockHolder.getValue()));
        }

        final ConsentManager controller = adController;
        if (controller != null) {
            AdStateStorage storage = controller.stateStorage;
            SharedPrefsReader store = storage.store;
            PrefKey key = storage.key;
            String name = key.key;
            String defaultValue = (String) key.defaultValue;
            String json;
            try {
                // A stored value that is not a String makes getString throw ClassCastException,
                // which is rethrown as PrefsException with the key name in brackets before the
                // message.
                json = store.preferences.getString(name, defaultValue);
            } catch (ClassCastException e) {
                throw new PrefsException("[" + name + "] ---> " + e.getMessage());
            }

            // saved stays null when the string is null, is not valid JSON, lacks a field or fails
            // a check; the controller then keeps its freshly built state.
            SavedAdState saved = null;
            if (json != null) {
                JSONObject object = null;
                try {
                    object = new JSONObject(json);
                } catch (JSONException e) {
                    // An unreadable entry counts as no saved state.
                }
                if (object != null) {
                    try {
                        // Expects int state and position and long showCount and lastConnection; an
                        // IllegalArgumentException from the code lookup or a check is treated like
                        // a missing field.
                        AdStage stage = StageCodes.fromCode(object.getInt("state"));
                        int position = object.getInt("position");
                        AdPosition.check(position);
                        long showCount = object.getLong("showCount");
                        AdCount.check(showCount);
                        long lastConnection = object.getLong("lastConnection");
                        AdExpireTime.check(lastConnection);
                        saved = new SavedAdState(stage, position, showCount, lastConnection);
                    } catch (JSONException | IllegalArgumentException e) {
                        // Missing or invalid fields leave the saved state empty.
                    }
                }
            }

            if (saved != null) {
                LazyValue connectionTimer = controller.connectionTimer;
                ((ExpiryTimer) connectionTimer.getValue()).startTime = saved.lastConnection;
                boolean expired = ExpiryTimer.isExpired((ExpiryTimer) connectionTimer.getValue());
                AdStage initial = PresetStage.INITIAL;
                AdInfo info = controller.adInfo;
                PresetStage skipped = PresetStage.SKIPPED;
                PremiumGate premiumGate = controller.premiumGate;
                // On expiry all progress is reset: SKIPPED for premium and INITIAL otherwise, a
                // new position, a show counter at 0 within 0 to info.count, and a restarted
                // schedule. Then refresh runs, the connection timer restarts and save overwrites
                // the stale entry.
                if (expired) {
                    // The saved session is too old: start over.
                    controller.stage = premiumGate.provider.isPremium() ? skipped : initial;
                    controller.position = controller.createPosition();
                    controller.adLoadResult = new Counter(new CountRange(0L, info.count), 0L);
                    AdSchedule schedule = controller.schedule;
                    ExpiryTimer timer = schedule.timer;
                    timer.startTime = Clock.now();
                    Counter counter = schedule.counter;
                    counter.current = counter.initial;
                    controller.refresh();
                    ExpiryTimer connection = (ExpiryTimer) connectionTimer.getValue();
                    connection.startTime = Clock.now();
                    controller.save();
                } else {
                    // Example: info.count 5 and a saved showCount of 2 give a counter ranging 0 to
                    // 5 that stands at 2.
                    controller.position.moveTo(saved.position);
                    controller.adLoadResult = new Counter(new CountRange(0L, info.count), saved.showCount);
                    // Premium forces SKIPPED and a refresh; otherwise the saved stage is kept only
                    // while the session timer has not expired, else it falls back to INITIAL.
                    if (premiumGate.provider.isPremium()) {
                        controller.stage = skipped;
                        controller.refresh();
                    } else {
                        boolean sessionExpired = ExpiryTimer.isExpired((ExpiryTimer) controller.sessionTimer.getValue());
                        controller.stage = !sessionExpired ? saved.stage : initial;
                    }
                }
            }
        }
    }

    /**
     * Shows the progress view above the hidden content and lets the controller check its state,
     * then posts a GuardedAction holding the controller, the callback and this activity to the UI
     * thread.
     */
    public final void showAd(VipCallback handled) {
        findViewById(R.id.progressLoading).setVisibility(View.VISIBLE);
        findViewById(R.id.progressLoading).setElevation(1f);
        final View myContent = getContentView();
        if (myContent != null) {
            myContent.setVisibility(View.INVISIBLE);
        }

        if (adController != null) {
            final Counter counter = adController.adLoadResult;
            // Example: with range end 3, a counter at 2 advances the position but a counter at 3
            // does not; checkState runs in both cases.
            boolean belowLimit = counter.current < counter.range.end;

            if (belowLimit) {
                adController.position.moveNext();
            }

            adController.checkState();
        }

        GuardedAction action = new GuardedAction(adController, handled, this);
        runOnUiThread(new ActionTask(action, 4));
    }

    /**
     * Default of no content view means showAd and hideLoading change only the progress view.
     */
    public View getContentView() {
        return null;
    }

    /**
     * Missing extras default to 0, and each value goes through its check before AdInfo is built.
     */
    public final void readAdExtras(Intent intent) {
        boolean intentAvailable = intent != null && intent.getExtras() != null;

        if (!intentAvailable) {
            return;
        }

        long adCount = intent.getLongExtra("ad_count", 0);
        AdCount.check(adCount);
        int adPosition = intent.getIntExtra("ad_position", 0);
        AdPosition.check(adPosition);
        long adDuration = intent.getLongExtra("ad_expire_time", 0);
        AdExpireTime.check(adDuration);

        boolean isBanner = intent.getBooleanExtra("ad_banner", false);
        // Example: ad_count 0 with no ad_banner gives true; ad_count 2, or ad_banner true, gives
        // false.
        fullScreenAd = adCount == 0 && !isBanner;
        adInfo = new AdInfo(adPosition, adCount, adDuration);
    }

    /**
     * Undoes showAd's view changes: progress view back to elevation 0 and invisible, content
     * visible again.
     */
    public final void hideLoading() {
        findViewById(R.id.progressLoading).setElevation(0);
        findViewById(R.id.progressLoading).setVisibility(View.INVISIBLE);
        final View myContent = getContentView();
        if (myContent != null) {
            myContent.setVisibility(View.VISIBLE);
        }
    }
}
