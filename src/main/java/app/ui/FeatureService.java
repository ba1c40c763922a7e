package app.ui;

import android.content.Context;

import java.util.Set;

/** A service over a set of features, with its context, dispatcher, settings and state. */
public final class FeatureService {

    public FeatureService(Context context, DispatcherContext dispatcher, Set features, SettingsStore settings, StateManager manager) {
    }
}
