package app.ui;

import android.view.View;

/** Static helpers of the app's wiring. */
public class BaseWrapper {
    public static Provider settingsProvider;

    /** A value computed by factory on first use. */
    public static LazyValue lazy(Callback3 factory) {
        return new LazyHolder(factory);
    }

    /** The scope of work run by dispatcher until job is cancelled. */
    public static ActivityScope createScope(CoroutineContextKey dispatcher, CancelWatcher job) {
        return new ActivityScope(dispatcher, job);
    }

    /** The view with this id inside view, or null. */
    public static View findRequiredView(View view, int id) {
        return view.findViewById(id);
    }
}
