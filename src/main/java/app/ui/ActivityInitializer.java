package app.ui;

import com.norrilix.gamepack.AppActivity;

/**
 * The home screen's lazies, by kind: the application (0) and the music player (1).
 */
public final class ActivityInitializer implements Callback3 {
    public final AppActivity activity;
    public final int kind;

    public ActivityInitializer(AppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return activity.getApplication();
            case 1: return new AssetSoundPlayer(activity.getAssets(), new Volume(1f, 1f));
            default: return null;
        }
    }
}
