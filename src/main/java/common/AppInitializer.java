package common;

import android.preference.PreferenceManager;

import app.ui.AnalyticsTracker;
import app.ui.AppClock;
import app.ui.BillingClientFacade;
import app.ui.BillingModule;
import app.ui.Callback3;
import app.ui.MemoryCacheStore;
import app.ui.ResourceStrings;
import app.ui.SharedPrefsReader;
import ocos.app.MyApplication;

/**
 * The app's lazy repository (kind 4, the only one): the billing module, whose view-model keeps the
 * verified purchases in the module's store.
 */
public final class AppInitializer implements Callback3 {
    public final Object app;

    public AppInitializer(Object app, int kind) {
        this.app = app;
    }

    @Override
    public final Object invoke() {
        MyApplication application = (MyApplication) app;
        BillingModule module = new BillingModule(application,
                new SharedPrefsReader(PreferenceManager.getDefaultSharedPreferences(application)),
                new AnalyticsTracker(), new AppClock(), new BillingClientFacade(), new ResourceStrings(application));
        module.viewModel.store = (MemoryCacheStore) module.cachedFactoryMethod.getValue();
        return module;
    }
}
