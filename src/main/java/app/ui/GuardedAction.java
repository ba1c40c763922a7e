package app.ui;

/**
 * Runs action at once when there is no ConsentManager or its schedule status is true. Otherwise it
 * may load an ad first.
 */
public final class GuardedAction extends Task implements Callback3 {
    public final ConsentManager request;
    public final Callback3 action;
    public final BaseActivity callback;

    public GuardedAction(ConsentManager request, Callback3 action, AdBaseActivity callback) {
        super(0);
        this.request = request;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Callback3 action = this.action;
        ConsentManager request = this.request;
        if (request == null) {
            action.invoke();
        } else if (request.schedule.getStatus()) {
            action.invoke();
        } else {
            Counter counter = request.adLoadResult;
            long value = counter.current;
            int offsetKind = OffsetKind.DEFAULT;
            CountRange limit = counter.range;
            boolean underLimit = value < limit.end;

            int index = request.position.index;
            PieceIndexer.checkIndex(index);
            boolean meetsThreshold = PieceIndexer.sameValue(index, request.adInfo.threshold);

            boolean eligible = request.isEligible();

            // An ad is loaded only when the counter is under its limit, the index matches the
            // threshold and the request is eligible. The action is parked in pendingTask rather
            // than run now.
            if (underLimit && meetsThreshold && eligible) {
                int flags = Flags.ENABLED;
                request.pendingTask = new AdObject(action, 0);
                request.loader.load((AdBaseActivity) this.callback);
            } else {
                // If any check fails, the state is checked and the action runs immediately.
                request.checkState();
                int flags = Flags.ENABLED;
                action.invoke();
            }
        }
        // Without an ad the loading view hides now; with one, ConsentManager hides it when the ad
        // closes.
        if (request == null || request.pendingTask == null) ((AdBaseActivity) callback).hideLoading();
        return VoidResult.INSTANCE;
    }
}
