package app.ui;

import com.norrilix.matchgame.MatchgameActivity;

/**
 * Builds the Match Game layout a second after the loading logo shows.
 */
public final class DelayedActionContinuation implements Callback3 {
    public final MatchgameActivity activity;
    private boolean waited;

    public DelayedActionContinuation(MatchgameActivity activity, Object completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (!waited) {
            waited = true;
            return 1000L;
        }
        activity.setupViews();
        return VoidResult.INSTANCE;
    }
}
