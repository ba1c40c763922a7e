/*
 * Builds a new FeatureService on each create call from five inputs: the context from the app
 * context module, the shared default dispatcher after a null check, a feature set from the set
 * source, and the settings store and state manager from their providers. The constructor keeps the
 * four sources in fields typed only as ValueSource. create casts the context and feature sources
 * back to AppContextModule and SetSource, so those two must keep those concrete types.
 */
package app.ui;

import android.content.Context;

import java.util.Set;

public final class FeatureServiceFactory implements ValueFactory {
    public final ValueSource contextProvider;
    public final ValueSource featuresProvider;
    public final ValueSource settingsProvider;
    public final ValueSource managerProvider;

    public FeatureServiceFactory(AppContextModule contextModule, SetSource features, ValueSource settings, CachingProvider manager) {
        this.contextProvider = contextModule;
        this.featuresProvider = features;
        this.settingsProvider = settings;
        this.managerProvider = manager;
    }

    @Override
    public final FeatureService create() {
        Context context = ((AppContextModule) this.contextProvider).provideContext();
        DispatcherContext dispatcher = DispatcherHolder.DEFAULT;
        Checks.checkNotNull(dispatcher);
        Set features = ((SetSource) this.featuresProvider).create();
        SettingsStore settings = (SettingsStore) this.settingsProvider.get();
        StateManager manager = (StateManager) this.managerProvider.get();
        return new FeatureService(context, dispatcher, features, settings, manager);
    }
}
