package app.ui;

import android.view.View;

import com.norrilix.matchgame.MatchgameActivity;

/**
 * Hides a found pair a moment after it was matched; the pair keeps its place in the rows.
 */
public final class HideCardsAndPlaySoundContinuation implements Callback3 {
    public final Card card;
    public final Card otherCard;
    private boolean waited;

    public HideCardsAndPlaySoundContinuation(MatchgameActivity activity, Card card, Card otherCard, Object completion) {
        this.card = card;
        this.otherCard = otherCard;
    }

    @Override
    public final Object invoke() {
        if (!waited) {
            waited = true;
            return 500L;
        }
        card.tile.setVisibility(View.INVISIBLE);
        otherCard.tile.setVisibility(View.INVISIBLE);
        return VoidResult.INSTANCE;
    }
}
