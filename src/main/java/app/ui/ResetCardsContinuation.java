package app.ui;

import com.norrilix.gamepack.R;
import com.norrilix.matchgame.MatchgameActivity;

/**
 * Undoes a wrong pick a moment later: both cards lose their marks, nothing is selected and taps are
 * taken again.
 */
public final class ResetCardsContinuation implements Callback3 {
    public final MatchgameActivity activity;
    public final Card card;
    private boolean waited;

    public ResetCardsContinuation(MatchgameActivity activity, Card card, Object completion) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        if (!waited) {
            waited = true;
            return 1000L;
        }
        card.tile.setBackgroundResource(R.drawable.card_transparent);
        // A pause frees the taps while this waits, so the first card may have been matched since.
        if (activity.currentCard != null) {
            activity.currentCard.tile.setBackgroundResource(R.drawable.card_transparent);
        }
        activity.currentCard = null;
        activity.busyFlag.resetFlag();
        return VoidResult.INSTANCE;
    }
}
