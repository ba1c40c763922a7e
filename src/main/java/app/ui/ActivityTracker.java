/*
 * Implements every activity lifecycle hook as an empty method, so the shared instance can be
 * handed wherever lifecycle callbacks are required without reacting to any activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Lifecycle callbacks of the process's activities; it has nothing to do on any of them. */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * One shared instance suffices because the object holds no state.
     */
    public static final ActivityTracker instance = new ActivityTracker();

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Writes nothing into the bundle, so nothing is there to restore later.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
