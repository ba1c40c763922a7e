package app.ui;

import android.content.Context;

import com.norrilix.gamepack.R;

import ocos.app.MyApplication;

/**
 * Holds the billing-related dependencies as final fields.
 */
public final class BillingModule {
    public final MyApplication application;
    public final SharedPrefsReader prefs;
    public final AnalyticsTracker analytics;

    public final BillingHelper purchaseUseCases;
    public final BillingManager2 viewModel;
    public final LazyHolder restoreLazy =
            new LazyHolder(ImageTransform.RESTORE_STATE);

    public final ToolbarButtons restoreFlow;
    public final LazyHolder cachedFactoryMethod;

    public BillingModule(MyApplication application,
                         SharedPrefsReader prefs,
                         AnalyticsTracker analytics,
                         AppClock clock,
                         BillingClientFacade billingClientFacade,
                         ResourceStrings resourceHelper) {
        this.application = application;
        this.prefs = prefs;
        this.analytics = analytics;
        PlayStoreSource source = new PlayStoreSource();

        // These holders are all forced with getValue during construction, so none of their work is
        // deferred past the constructor.
        LazyHolder productCatalogLazy = new LazyHolder(ImageTransform.PRODUCT_CATALOG);
        LazyHolder miniLazy = new LazyHolder(ImageTransform.PRODUCT_REPOSITORY);
        // The runnable gets this before construction ends. It is forced after purchaseUseCases is
        // set but before viewModel, so it must not rely on viewModel.
        LazyHolder billingClientFactory = new LazyHolder(new MultiTaskRunnable(this, 0));
        this.restoreFlow = new ToolbarButtons(
                new ImageRequestListener(application, 1));

        // Forced while building BillingHelper, when purchaseUseCases and viewModel are still null.
        // Only the fields assigned above are set.
        LazyHolder lock = new LazyHolder(
                new BackgroundTask(this, 1, clock));
        // The same holder is kept as cachedFactoryMethod and is read just below for eCommerce.
        this.cachedFactoryMethod = lock;

        // BillingHelper wiring
        ProductCatalog productDetailsPlayStore =
                (ProductCatalog) productCatalogLazy.getValue();
        PurchaseStore eCommerce =
                (PurchaseStore) lock.getValue();
        ProductRepository productDetailsRepository =
                (ProductRepository) miniLazy.getValue();
        this.purchaseUseCases = new BillingHelper(
                billingClientFacade,
                source,
                productDetailsPlayStore,
                eCommerce,
                productDetailsRepository);

        // ViewModel with the messages shown for canceled, restoring and pending purchases
        ContextHolder2 purchasedState =
                (ContextHolder2) billingClientFactory.getValue();
        Integer iconResId = R.string.purchaseCanceled;
        String pcMessage = resourceHelper.strings.getString(iconResId, new Object[0]);
        Integer resId = R.string.restoringPurchases;
        // Joins two strings with one space: "<restoringPurchases> <pleaseWait>".
        String rpMessage = ModeUtil.concat(
                resourceHelper.strings.getString(resId, new Object[0]), " ",
                resourceHelper.strings.getString(R.string.pleaseWait));
        String ppMessage = resourceHelper.strings.getString(R.string.waitForPendingPurchase);
        // Order is canceled, restoring, then pending.
        ToolbarButtons messages = new ToolbarButtons(
                pcMessage, rpMessage, ppMessage, 6);
        // The toast presenter is backed by the application context, not an activity.
        Context duration = application.getApplicationContext();
        this.viewModel = new BillingManager2(
                purchasedState,
                prefs,
                messages,
                new ToastPresenter(duration, 1));
    }
}
