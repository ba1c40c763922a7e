/*
 * Builds the billing objects once, in the constructor. Lazy holders are created for the product
 * catalog, product repository, context holder and purchase store, and each is resolved with
 * getValue at once. BillingHelper is then built from the billing client facade, a new
 * PlayStoreSource and three of those objects. BillingManager2 gets the context holder, prefs,
 * three localized messages and a toast presenter on the application context. restoreLazy,
 * restoreFlow and cachedFactoryMethod are kept as fields for later use.
 */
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

        LazyHolder productCatalogLazy = new LazyHolder(ImageTransform.PRODUCT_CATALOG);
        LazyHolder productRepositoryLazy = new LazyHolder(ImageTransform.PRODUCT_REPOSITORY);
        // This holder is handed the partly built module; by the time it is resolved below, every
        // field except viewModel has been assigned.
        LazyHolder contextHolderLazy = new LazyHolder(new MultiTaskRunnable(this, 0));
        this.restoreFlow = new ToolbarButtons(
                new ImageRequestListener(application, 1));

        LazyHolder purchaseStoreLazy = new LazyHolder(
                new BackgroundTask(this, 1, clock));
        // The same holder that yields eCommerce below is kept, so later callers reach that holder
        // and not a new one.
        this.cachedFactoryMethod = purchaseStoreLazy;

        // BillingHelper wiring
        ProductCatalog productDetailsPlayStore =
                (ProductCatalog) productCatalogLazy.getValue();
        PurchaseStore eCommerce =
                (PurchaseStore) purchaseStoreLazy.getValue();
        ProductRepository productDetailsRepository =
                (ProductRepository) productRepositoryLazy.getValue();
        this.purchaseUseCases = new BillingHelper(
                billingClientFacade,
                source,
                productDetailsPlayStore,
                eCommerce,
                productDetailsRepository);

        // ViewModel with the messages shown for canceled, restoring and pending purchases
        ContextHolder2 contextHolder =
                (ContextHolder2) contextHolderLazy.getValue();
        String canceledMessage = resourceHelper.strings.getString(R.string.purchaseCanceled, new Object[0]);
        // Joins the restoring and please-wait strings with one space between them; for example, A
        // and B give A B.
        String restoringMessage = ModeUtil.concat(
                resourceHelper.strings.getString(R.string.restoringPurchases, new Object[0]), " ",
                resourceHelper.strings.getString(R.string.pleaseWait));
        String pendingMessage = resourceHelper.strings.getString(R.string.waitForPendingPurchase);
        // The messages are passed in canceled, restoring, pending order.
        ToolbarButtons messages = new ToolbarButtons(
                canceledMessage, restoringMessage, pendingMessage, 6);
        Context appContext = application.getApplicationContext();
        this.viewModel = new BillingManager2(
                contextHolder,
                prefs,
                messages,
                new ToastPresenter(appContext, 1));
    }
}
