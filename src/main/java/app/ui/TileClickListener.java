/*
 * Handles taps for three games, chosen by type: 0 pops a balloon from a BalloonLayer, 1 passes a
 * PuzzlePiece to ColorTapGame.selectPiece, and any other value runs MatchgameActivity's card
 * matching. owner and data are cast to the types each branch expects, so type must agree with the
 * objects passed in. In the card game, busyFlag gates taps and currentCard holds the first card of
 * a pair. Coroutines on the main dispatcher run the follow-up after a match or a miss.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.norrilix.gamepack.R;
import com.norrilix.matchgame.MatchgameActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class TileClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object data;

    public TileClickListener(Object owner, int type, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BalloonLayer balloonLayer = (BalloonLayer) this.owner;
                ArrayList balloons = balloonLayer.balloons;
                // Only a balloon still in the list reacts, so tapping one already removed does
                // nothing.
                if (balloons.contains((ImageView) this.data)) {
                    if (balloonLayer.soundOn) {
                        LookupHelper.playSound(balloonLayer.soundPlayer, "sound/tap.ogg");
                    }
                    // The view leaves its parent and the list before the empty check, so removing
                    // the last balloon triggers the finish.
                    view.clearAnimation();
                    ViewUtils.removeFromParent(view);
                    balloons.remove(view);
                    // Removing the last balloon clears the layout, runs onFinished and cancels the ticker.
                    if (balloons.isEmpty()) {
                        balloonLayer.clearLayout();
                        balloonLayer.onFinished.invoke();
                        balloonLayer.ticker.cancel();
                    }
                    // Any animator registered for this view is cancelled after removal.
                    ValueAnimator animator = balloonLayer.animators.get(view);
                    if (animator != null) {
                        animator.cancel();
                    }
                }
                return;
            }
            case 1:
                ((ColorTapGame) this.owner).selectPiece((PuzzlePiece) this.data);
                return;
            default: {
                MatchgameActivity activity = (MatchgameActivity) this.owner;
                // FALSE is switched on and the tap proceeds, TRUE drops the tap, and any other
                // value proceeds without setting the flag.
                Boolean flag = activity.busyFlag.getFlag();
                if (BooleanUtils.areEqual(flag, Boolean.FALSE)) {
                    activity.busyFlag.setFlag();
                } else if (BooleanUtils.areEqual(flag, Boolean.TRUE)) {
                    return;
                }
                Card card = (Card) this.data;
                // Tapping an already matched card only releases the gate.
                if (card.matched) {
                    activity.busyFlag.resetFlag();
                } else {
                    Card currentCard = activity.currentCard;
                    // First card of a pair: it is marked chosen, the gate is released, and the
                    // code waits for a second tap.
                    if (currentCard == null) {
                        activity.currentCard = card;
                        card.tile.setBackgroundResource(R.drawable.matchgame_chosen);
                        activity.busyFlag.resetFlag();
                    } else {
                        // A different card with an equal name is a match. Both are flagged matched
                        // before the round-end check below, so they count there.
                        if (!currentCard.equals(card) && BooleanUtils.areEqual(card.name, currentCard.name)) {
                            Card otherCard = activity.currentCard;
                            card.matched = true;
                            otherCard.matched = true;
                            ImageView tile = card.tile;
                            // Colour filters are cleared only when hideCards is set.
                            if (activity.hideCards) {
                                tile.setColorFilter(Color.TRANSPARENT);
                            }
                            card.tile.setBackgroundResource(R.drawable.matchgame_found);
                            ImageView otherTile = otherCard.tile;
                            if (activity.hideCards) {
                                otherTile.setColorFilter(Color.TRANSPARENT);
                            }
                            otherCard.tile.setBackgroundResource(R.drawable.matchgame_found);
                            activity.playSound("sound/matchgame_correct.ogg");
                            // The continuation receives both cards directly, so clearing
                            // currentCard next does not lose them.
                            CoroutineLauncher.launch(activity, CoroutineDispatchers.main, new HideCardsAndPlaySoundContinuation(activity, card, otherCard, null));
                            activity.currentCard = null;
                            activity.busyFlag.resetFlag();
                            Analytics.INSTANCE.track(new AnalyticsEvent("correctness", new AnalyticsParam("name", "correct_matchgame")));
                            // The round ends once every card in both lists is matched; it is finished only once.
                            Iterator iterator = activity.topCards.iterator();
                            // For example, with every top card matched and one bottom card
                            // unmatched, the first loop runs out and the second stops at that
                            // card, returning without finishing.
                            do {
                                if (!iterator.hasNext()) {
                                    Iterator bottomIterator = activity.bottomCards.iterator();
                                    do {
                                        if (!bottomIterator.hasNext()) {
                                            // Both loops return at their first unmatched card.
                                            // busy is set before the finish steps, so later
                                            // matches cannot repeat them. A null consentManager is
                                            // skipped.
                                            if (!activity.busy) {
                                                activity.busy = true;
                                                ConsentManager consentManager = activity.adController;
                                                if (consentManager != null) {
                                                    consentManager.checkState();
                                                }
                                                CoroutineLauncher.launch(activity, CoroutineDispatchers.main, new PostDelayedContinuation(activity, null));
                                            }
                                            return;
                                        }
                                    } while (((Card) bottomIterator.next()).matched);
                                    return;
                                }
                            } while (((Card) iterator.next()).matched);
                            return;
                        }
                        // Tapping the chosen card again plays the wrong sound, keeps it chosen and
                        // releases the gate.
                        if (card.equals(activity.currentCard)) {
                            activity.playSound("sound/matchgame_wrong.ogg");
                            activity.busyFlag.resetFlag();
                        } else {
                            // A mismatch marks the second card chosen and hands it to
                            // ResetCardsContinuation. Neither the gate nor currentCard is reset on
                            // this path.
                            activity.playSound("sound/matchgame_wrong.ogg");
                            Analytics.INSTANCE.track(new AnalyticsEvent("correctness", new AnalyticsParam("name", "wrong_matchgame")));
                            card.tile.setBackgroundResource(R.drawable.matchgame_chosen);
                            CoroutineLauncher.launch(activity, CoroutineDispatchers.main, new ResetCardsContinuation(activity, card, null));
                        }
                    }
                }
                return;
            }
        }
    }
}
