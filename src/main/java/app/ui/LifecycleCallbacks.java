/*
 * Base for lifecycle listeners: the five hook methods default to doing nothing, and only dispatch
 * must be implemented.
 */
package app.ui;

public abstract class LifecycleCallbacks {

    public void onCreate() {}

    public void onStart() {}

    public void onStop() {}

    public void onPause() {}

    public void onResume() {}

    public abstract void dispatch(LifecycleEvent event);
}
