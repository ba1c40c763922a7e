/*
 * Runs a callback, sometimes after an ad. Without a consent manager, or when its schedule status
 * is set, the action runs at once. Otherwise an ad is loaded only when the ad-load count is below
 * its range end, the current position index equals the ad threshold and the manager reports
 * eligibility; the action is then stored as the pending task. In every other case checkState runs
 * and then the action does.
 */
package app.ui;

public final class GuardedAction extends Task implements Callback3 {
    public final ConsentManager consentManager;
    public final Callback3 action;
    public final BaseActivity activity;

    public GuardedAction(ConsentManager consentManager, Callback3 action, AdBaseActivity activity) {
        super(0);
        this.consentManager = consentManager;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Callback3 action = this.action;
        ConsentManager consentManager = this.consentManager;
        if (consentManager == null) {
            action.invoke();
        } else if (consentManager.schedule.getStatus()) {
            action.invoke();
        } else {
            Counter counter = consentManager.adLoadResult;
            long value = counter.current;
            CountRange limit = counter.range;
            // The count limit is exclusive: with end 3, counts 0 to 2 allow another ad.
            boolean underLimit = value < limit.end;

            int index = consentManager.position.index;
            // The index is checked before it is compared against the threshold.
            PieceIndexer.checkIndex(index);
            boolean meetsThreshold = PieceIndexer.sameValue(index, consentManager.adInfo.threshold);

            boolean eligible = consentManager.isEligible();

            if (underLimit && meetsThreshold && eligible) {
                // The action is not invoked here; it is handed to the manager wrapped as the
                // pending task.
                consentManager.pendingTask = new AdObject(action, 0);
                consentManager.loader.load((AdBaseActivity) this.activity);
            } else {
                consentManager.checkState();
                action.invoke();
            }
        }
        // Without an ad the loading view hides now; with one, ConsentManager hides it when the ad
        // closes.
        if (consentManager == null || consentManager.pendingTask == null) ((AdBaseActivity) activity).hideLoading();
        return VoidResult.INSTANCE;
    }
}
