package app.ui;

/**
 * Runs action at once when there is no ConsentManager or its schedule status is true. Otherwise it
 * may load an ad first.
 */
public final class GuardedAction extends Task implements Callback3 {
    public final ConsentManager request;
    public final Callback3 action;
    public final Activity2 callback;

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
            Counter counter = request.counter;
            long value = counter.value;
            int offsetKind = OffsetKind.DEFAULT;
            Limit limit = (Limit) counter.limit;
            boolean underLimit = value < limit.value;

            int index = request.position.index;
            PieceIndexer.checkIndex(index);
            boolean meetsThreshold = PieceIndexer.sameValue(index, request.config.threshold);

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
        return VoidResult.INSTANCE;
    }
}
