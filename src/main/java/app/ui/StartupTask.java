/*
 * One Callback3 class whose step number picks what to do for the animal sounds activity. Step 0
 * loads the sounds if the activity is not ready, sleeps a second and posts an ActionTask with step
 * 1 to the UI thread. Step 1 returns a new AnimalSoundsModel, step 2 hides the arrow, and any
 * other step returns an AnimationHost built from the activity's views, image loader, lazily
 * created model and controller. Step 0 blocks the calling thread, so it belongs off the main
 * thread.
 */
package app.ui;

import android.content.Context;

import com.norrilix.animal.sounds.AnimalSoundsActivity;

public final class StartupTask extends Task implements Callback3 {
    public final int step;
    public final AnimalSoundsActivity activity;

    public StartupTask(AnimalSoundsActivity activity, int step) {
        super(0);
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            AnimalSoundsActivity activity = this.activity;
            switch (step) {
                case 0: {
                    if (!activity.ready) {
                        activity.initSounds();
                    }
                    // Holds the calling thread for 1000 ms before the UI-thread step is posted.
                    Thread.sleep(1000L);
                    activity.runOnUiThread(new ActionTask(activity, 1));
                    return VoidResult.INSTANCE;
                }

                case 1: {
                    Context context = activity.getApplicationContext();
                    GameState gameState = activity.getSettings();
                    return new AnimalSoundsModel(
                            context,
                            activity.animations,
                            activity.busyFlag,
                            gameState
                    );
                }

                case 2: {
                    activity.showArrow(false);
                    return VoidResult.INSTANCE;
                }

                default: {
                    RequestDispatchQueue sectionViews = activity.sectionViews;
                    return new AnimationHost(
                            sectionViews == null ? null : sectionViews,
                            activity.getImageLoader(),
                            (AnimalSoundsModel) activity.animalLazy.getValue(),
                            activity.controller,
                            activity.busyFlag
                    );
                }
            }
        } catch (Throwable t) {
            // Any exception, checked ones like InterruptedException from sleep included, is
            // rethrown unchanged rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is unchecked and T erases, so the original throwable propagates as is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
