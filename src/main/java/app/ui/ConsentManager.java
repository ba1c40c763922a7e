package app.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The ad controller of one placement. The position advances a round at a time; an interstitial is
 * due when it reaches adInfo.threshold, fewer than adInfo.count were shown in the connection window
 * and the user is not premium. The window lasts adInfo.expireTime; past it, position and show count
 * start over. save() keeps the state as JSON under the game's key.
 */
public final class ConsentManager {
    public final AdStateStorage stateStorage;
    public final AdInfo adInfo;
    public final PremiumGate premiumGate;
    public final InterstitialLoader loader = new InterstitialLoader(this);
    public final AdSchedule schedule;
    public final LazyValue connectionTimer;
    public final LazyValue sessionTimer;
    public AdStage stage;
    public AdPosition position = createPosition();
    public Counter adLoadResult;
    public AdObject pendingTask;

    public ConsentManager(AdStateStorage stateStorage, AdInfo adInfo, Counter counter, PremiumGate premiumGate) {
        this.stateStorage = stateStorage;
        this.adInfo = adInfo;
        this.premiumGate = premiumGate;
        ExpiryTimer connection = new ExpiryTimer(adInfo.expireTime);
        connectionTimer = BaseWrapper.lazy(() -> connection);
        schedule = new AdSchedule(new ExpiryTimer(adInfo.expireTime), counter);
        sessionTimer = BaseWrapper.lazy(() -> schedule.timer);
        stage = premiumGate.provider.isPremium() ? PresetStage.SKIPPED : PresetStage.INITIAL;
        adLoadResult = new Counter(new CountRange(0L, adInfo.count), 0L);
        refresh();
    }

    public AdPosition createPosition() {
        return new AdPosition();
    }

    /** Ads are skipped in the session while the stage is SKIPPED. */
    public void refresh() {
        schedule.skipped = stage == PresetStage.SKIPPED;
    }

    /** Writes the state that AdBaseActivity.restoreAdState reads back. */
    public void save() {
        Map<String, Object> state = new HashMap<>();
        state.put("state", stage.ordinal());
        state.put("position", position.index);
        state.put("showCount", adLoadResult.current);
        state.put("lastConnection", ((ExpiryTimer) connectionTimer.getValue()).startTime);
        stateStorage.store.preferences.edit()
                .putString(stateStorage.key.key, new JSONObject(state).toString()).apply();
    }

    /**
     * Run at each round: a premium user's stage turns SKIPPED; past the connection window, the
     * window opens again and position and show count start over.
     */
    public void checkState() {
        if (premiumGate.provider.isPremium()) stage = PresetStage.SKIPPED;
        refresh();
        ExpiryTimer connection = (ExpiryTimer) connectionTimer.getValue();
        if (ExpiryTimer.isExpired(connection)) {
            connection.startTime = Clock.now();
            position = createPosition();
            adLoadResult = new Counter(new CountRange(0L, adInfo.count), 0L);
        }
    }

    /** Asked just before an ad loads: only a user who is not premium gets one. */
    public boolean isEligible() {
        return !premiumGate.provider.isPremium();
    }

    /**
     * The ad network reports the interstitial closed: it counts as shown, the rounds start over,
     * the state is saved, the loading view hides and the parked action runs.
     */
    public void onAdClosed(AdBaseActivity activity) {
        adLoadResult.current++;
        position = createPosition();
        save();
        activity.hideLoading();
        AdObject task = pendingTask;
        pendingTask = null;
        task.action.invoke();
    }
}
