package app.ui;

import com.norrilix.gamepack.AppActivity;

/**
 * Shows the home screen's content, on the main thread once onCreate has returned.
 */
public final class StartupContinuation implements Callback3 {
    public final AppActivity activity;

    public StartupContinuation(AppActivity activity, Object completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.showContent();
        return VoidResult.INSTANCE;
    }
}
