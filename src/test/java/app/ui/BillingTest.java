package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.android.billingclient.api.SkuDetails;
import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ocos.app.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private BillingManager2 manager;

    /** Billing connects as the home screen's onStart does. */
    @Before
    public void startBilling() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        manager = ((BillingModule) app.lazyRepository.getValue()).viewModel;
        manager.connection = new BillingManager(manager, manager.config.context);
    }

    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.webView.target = null;
        InAppBillingService.purchaseData.clear();
        InAppBillingService.signatures.clear();
    }

    private boolean adsSeePremium() {
        return ((ConsentManagerFactory) AppContextHolder.current.get(ConsentManagerFactory.class)).premiumGate.provider.isPremium();
    }

    @Test
    public void theOwnershipCheckFindsPremiumNotPurchased() {
        manager.store.entries.add("{}");

        manager.connect();
        shadowOf(getMainLooper()).idle();

        assertFalse(adsSeePremium());
    }

    @Test
    public void aPurchaseRequestIsRefusedAsBillingUnavailable() throws Exception {
        CountDownLatch unavailable = new CountDownLatch(1);
        manager.onUnavailable = new FunctionRef(0, unavailable, CountDownLatch.class, "countDown", "countDown()V");
        manager.connect();
        shadowOf(getMainLooper()).idle();
        ArrayList products = new ArrayList();
        products.add(new SkuDetails("{\"productId\":\"premium\",\"type\":\"inapp\"}"));

        new BillingHandler(manager.connection).launchBillingFlow(products);
        shadowOf(getMainLooper()).idle();

        assertEquals(0, unavailable.getCount());
        assertFalse(adsSeePremium());
    }

    @Test
    public void anOwnedPurchaseWithoutTheOwnersSignatureGrantsNothing() {
        InAppBillingService.purchaseData.add("{\"productId\":\"\",\"purchaseState\":0}");
        InAppBillingService.signatures.add("c2lnbmF0dXJl");

        manager.connect();
        shadowOf(getMainLooper()).idle();

        assertFalse(adsSeePremium());
    }
}
