package app.ui;

import com.norrilix.matchgame.MatchgameActivity;

/**
 * Deals the next Match Game round, through the ad pacing, a moment after the last pair was found.
 */
public final class PostDelayedContinuation implements Callback3 {
    public final MatchgameActivity activity;
    private boolean waited;

    public PostDelayedContinuation(MatchgameActivity activity, Object completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (!waited) {
            waited = true;
            return 1000L;
        }
        activity.showAd(new ActivityCallback(activity, 1));
        return VoidResult.INSTANCE;
    }
}
