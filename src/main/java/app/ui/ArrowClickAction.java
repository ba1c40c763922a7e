package app.ui;

import com.norrilix.animal.sounds.AnimalSoundsActivity;

/**
 * Turns the Animal Sounds page by nine animals, forward or back, round the two pages, and shows its
 * pictures.
 */
public final class ArrowClickAction implements VipCallback {
    /** The animals in the assets: two pages of nine. */
    public static final int ANIMALS = 18;

    public final AnimalSoundsActivity activity;
    public final boolean forward;

    public ArrowClickAction(AnimalSoundsActivity activity, boolean forward) {
        this.activity = activity;
        this.forward = forward;
    }

    @Override
    public final Object invoke() {
        AnimationHost host = (AnimationHost) activity.sectionLazy.getValue();
        host.count = (host.count + (forward ? 9 : ANIMALS - 9)) % ANIMALS;
        host.start();
        return VoidResult.INSTANCE;
    }
}
