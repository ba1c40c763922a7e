/*
 * Handles a tap on one animal tile by swapping in a randomly picked animation on the tapped view,
 * then playing that animal's sound asset and logging an analytics event. The animal number is slot
 * modulo 9 plus the owner's count. The busy flag, current animation and sounds model come from the
 * owner. The player's flag state decides whether playback goes ahead.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.List;

public final class AnimalSoundClickListener implements View.OnClickListener {
    public final AnimationHost owner;
    public final int slot;

    public AnimalSoundClickListener(
            final AnimationHost owner,
            int slot
    ) {
        this.owner = owner;
        this.slot = slot;
    }

    /**
     * Does nothing while the owner's busy flag is set. Any running animation is cancelled
     * before the new one replaces it.
     */
    @Override
    public void onClick(final View v) {
        if (owner.wrapper.getFlag()) {
            return;
        }

        final Animation a = owner.animation;
        if (a != null) {
            a.cancel();
        }

        // Start a randomly chosen click animation on the tapped view.
        final AnimalSoundsModel sounds = owner.sounds;
        final List animationIds = sounds.animationIds;
        final int lastIndex = animationIds.size() - 1;
        // nextInt gets the list size as its bound, so three ids give an index from 0 to 2.
        final Number animationId = (Number) animationIds.get(RandomSource.instance.nextInt(lastIndex + 1));
        final Animation next = AnimationUtils.loadAnimation(sounds.context, animationId.intValue());
        next.setAnimationListener(sounds.listener);
        owner.animation = next;
        v.startAnimation(next);

        final int firstAnimal = owner.count;
        // Slot 11 with count 20 gives 11 % 9 + 20 = 22.
        final int animalNumber = (slot % 9) + firstAnimal;

        final AnimalSoundsPlayer player = owner.player;
        final Boolean state = player.playerState.getFlag();
        // A false flag is set and playback goes ahead, a true flag returns here after the
        // animation has already started, and a null flag plays without changing it.
        if (Boolean.FALSE.equals(state)) {
            player.playerState.setFlag();
        } else if (Boolean.TRUE.equals(state)) {
            return;
        }

        final String assetFilePath = ModeUtil.soundPath(animalNumber, "animalsounds/sound/", ".ogg");

        final AssetSoundPlayer soundPlayer = player.repository.resolve(AnimalSoundsPlayer.PLAYER_NAME);
        // Halts whatever the named player is doing before the new asset is played.
        soundPlayer.pause();
        soundPlayer.stop();
        LookupHelper.playSound(soundPlayer, assetFilePath);

        AnalyticsParam param = new AnalyticsParam("name", StringConcat.of("animal_", animalNumber));
        AnalyticsEvent event = new AnalyticsEvent("animals", param);
        Analytics.INSTANCE.track(event);
    }
}
