package app.ui;

import com.norrilix.gamepack.AppActivity;

/**
 * The exit window after a back press: the guard is TRUE, so a second press leaves, and back to
 * FALSE two seconds later.
 */
public final class AppStartContinuation implements Callback3 {
    public final AppActivity activity;
    private boolean waited;

    public AppStartContinuation(AppActivity activity, Object completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (!waited) {
            waited = true;
            activity.busyFlag.setFlag();
            return 2000L;
        }
        activity.busyFlag.resetFlag();
        return VoidResult.INSTANCE;
    }
}
