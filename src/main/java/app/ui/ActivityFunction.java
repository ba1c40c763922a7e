package app.ui;

import android.app.Activity;

/**
 * The home screen's image loader (kind 19), taken from the started container.
 */
public final class ActivityFunction implements Callback3 {
    public ActivityFunction(Activity activity, int kind) {
    }

    @Override
    public final Object invoke() {
        return AppContextHolder.current.get(ImageLoader2.class);
    }
}
