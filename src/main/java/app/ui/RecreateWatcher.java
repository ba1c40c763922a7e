/*
 * Every lifecycle callback is empty, so a registered watcher reacts to no event. It only keeps a
 * reference to the activity it was built with.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the lifecycle of the activity being recreated.
 */
public final class RecreateWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Set once in the constructor; none of the callbacks read it.
     */
    public final Activity activity;

    public RecreateWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override public void onActivityCreated(Activity a, Bundle state) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
