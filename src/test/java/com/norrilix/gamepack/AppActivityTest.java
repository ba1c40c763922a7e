/*
 * Launches the game pack's home activity with a certificate of its own and steps its posted
 * start-up one task at a time until the home content exists. The signature check posts a task that
 * throws IntegrityException when the looper is next idled. Most tests therefore first idle once
 * inside assertThrows, after which the looper can be idled normally. The tests cover the game
 * list, opening a game, leaving with a double back press, the settings dialog and music, premium
 * through billing, and the verifier granting only correctly signed purchases.
 */
package com.norrilix.gamepack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.media.MediaPlayer;
import android.util.Base64;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppConfig;
import app.ui.AppContextHolder;
import app.ui.AssetSoundPlayer;
import app.ui.BillingCallback;
import app.ui.BillingManager;
import app.ui.BillingResults;
import app.ui.ConsentManagerFactory;
import app.ui.IntegrityException;
import app.ui.PurchaseVerifier;
import app.ui.SignatureState;
import ocos.app.shadow.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Each test is a new process: the container and the asset base start unset. */
    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
        // The service's purchase and signature lists are static, so they are cleared after each
        // test to keep one test's purchases out of the next.
        InAppBillingService.purchaseData.clear();
        InAppBillingService.signatures.clear();
    }

    /**
     * Opens the app, signed here with a certificate of its own, from its launcher Intent and runs the
     * posted start-up up to the home screen's content, before the signature check's posted crash
     * signal runs.
     */
    private static AppActivity start() {
        return launch().get();
    }

    private static ActivityController<AppActivity> launch() {
        // The music and every sound asset play as silent clips.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Application app = RuntimeEnvironment.getApplication();
        // Gives the installed package a certificate that is not the expected one, so the signature
        // check has a signature to test and refuses it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch stops at resume instead of using setup(), and posted tasks then run one at a
        // time with runOneTask. This way start-up stops before the check's throwing task, which a
        // full idle would reach.
        ActivityController<AppActivity> home = Robolectric.buildActivity(AppActivity.class, launch).create().start().resume();
        while (home.get().findViewById(R.id.appText1) == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHomeScreenShowsTheEightGamesInOrder() {
        AppActivity home = start();
        String[] titles = {"Connect the Dots", "Match Game", "Shadow", "Animal Sounds", "Coloring",
                "Kids Puzzle", "Color Tap", "Shapes Puzzle"};
        for (int i = 0; i < 8; i++) {
            // The ids appText1..8 and app1..8 are looked up by name, so the 1-based number is i +
            // 1.
            int text = home.getResources().getIdentifier("appText" + (i + 1), "id", home.getPackageName());
            int icon = home.getResources().getIdentifier("app" + (i + 1), "id", home.getPackageName());
            assertEquals(titles[i], ((TextView) home.findViewById(text)).getText().toString());
            assertEquals(View.VISIBLE, home.findViewById(icon).getVisibility());
        }
    }

    @Test
    public void tappingAGameIconOpensThatGame() {
        AppActivity home = start();

        home.findViewById(R.id.app3).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        // app3 opens ShadowActivity, the third title in the list.
        assertEquals(ShadowActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backOnceShowsTheHintAndTwiceLeaves() {
        AppActivity home = start();
        // The first full idle runs the signature check's task, which throws, and is expected to.
        assertThrows(IntegrityException.class, AppActivityTest::idle);

        home.onBackPressed();
        // Idling lets the posted toast show.
        idle();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // The second back press comes with no looper time passing after the first, and the
        // activity finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    private static AlertDialog settings(AppActivity home) {
        home.findViewById(R.id.btnSettingsPage).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** What the ads read: the premium gate over billing's store of verified purchases. */
    private static boolean premium() {
        // Looks up ConsentManagerFactory in the current AppContextHolder container and asks its
        // premium gate's provider whether premium is held.
        return ((ConsentManagerFactory) AppContextHolder.current.get(ConsentManagerFactory.class)).premiumGate.provider.isPremium();
    }

    @Test
    public void theSettingsOfferSoundPremiumAndRestoreAndTheMusicFollowsTheSound() {
        AppActivity home = start();
        assertThrows(IntegrityException.class, AppActivityTest::idle);
        // After the check has thrown, this second idle runs the remaining start-up work, which
        // starts the music.
        idle();
        assertTrue(musicPlays(home));

        AlertDialog dialog = settings(home);
        assertArrayEquals(new CharSequence[]{"Turn sound off", "Buy premium", "Restore purchases"},
                shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(0);
        // Item 0 stores false under "sound", where the default is true, and the music stops with
        // it.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("sound", true));
        assertFalse(musicPlays(home));
    }

    @Test
    public void buyPremiumEndsInBillingUnavailable() {
        AppActivity home = start();
        assertThrows(IntegrityException.class, AppActivityTest::idle);
        // Billing reports ready after start-up. Under the host, buying leaves it not ready and
        // grants nothing.
        assertTrue(home.billingManager().ready.get());

        shadowOf(settings(home)).clickOnItem(1);
        idle();

        assertFalse(home.billingManager().ready.get());
        assertFalse(premium());
    }

    @Test
    public void restorePurchasesSaysSoAndGrantsNothingThatTheOwnerDidNotSign() {
        AppActivity home = start();
        assertThrows(IntegrityException.class, AppActivityTest::idle);
        // Puts in a purchase of the SKU in state 0 whose signature does not verify against the
        // app's key. Restoring shows the toast and leaves premium off.
        InAppBillingService.purchaseData.add("{\"productId\":\"" + BillingManager.SKU + "\",\"purchaseState\":0}");
        InAppBillingService.signatures.add("c2lnbmF0dXJl");

        shadowOf(settings(home)).clickOnItem(2);
        idle();

        assertEquals("Restoring purchases, please wait", ShadowToast.getTextOfLatestToast());
        assertFalse(premium());
    }

    /** The check itself verifies: a purchase signed with the key is granted, and not once altered. */
    @Test
    public void aPurchaseSignedWithTheKeyIsGrantedAndRefusedOnceAltered() throws Exception {
        AppActivity home = start();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        // A 1024-bit RSA pair made in the test signs the exact JSON bytes with SHA1withRSA. The
        // verifier gets the matching public key as Base64 without line breaks.
        KeyPair keys = generator.generateKeyPair();
        String json = "{\"productId\":\"premium\",\"purchaseState\":0}";
        java.security.Signature signer = java.security.Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(json.getBytes(StandardCharsets.UTF_8));
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
        PurchaseVerifier verifier = new PurchaseVerifier(home.billingManager().connection, "premium",
                Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP),
                new BillingCallback(home.billingManager(), 1));

        // Changing "0}" to "1}" sets purchaseState to 1, so the signature no longer covers the
        // data and nothing is granted. The altered purchase goes first, because once the valid one
        // is granted premium would already read true.
        verifier.verifyPurchase(BillingResults.OK, Collections.singletonList(new Purchase(json.replace("0}", "1}"), signature)));
        assertFalse(premium());
        verifier.verifyPurchase(BillingResults.OK, Collections.singletonList(new Purchase(json, signature)));
        assertTrue(premium());
    }

    private static boolean musicPlays(AppActivity home) {
        // player stays null until the music is prepared, so a null player counts as not playing.
        MediaPlayer player = ((AssetSoundPlayer) home.soundPlayerLazy.getValue()).player;
        return player != null && player.isPlaying();
    }

    @Test
    public void theMusicPlaysOnTheHomeScreenAndPausesWhenItIsLeft() {
        ActivityController<AppActivity> controller = launch();
        AppActivity home = controller.get();
        assertThrows(IntegrityException.class, AppActivityTest::idle);
        idle();
        assertTrue(musicPlays(home));
        // 400 ms of looper time moves the shadow player's position forward, so the position read
        // at pause is above zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        controller.pause();
        assertFalse(musicPlays(home));
        MediaPlayer paused = ((AssetSoundPlayer) home.soundPlayerLazy.getValue()).player;
        int position = paused.getCurrentPosition();
        controller.resume();
        idle();
        assertTrue(musicPlays(home));
        // It goes on where it was paused.
        assertSame(paused, ((AssetSoundPlayer) home.soundPlayerLazy.getValue()).player);
        assertTrue(position > 0);
        // Read right after resume, the position still equals the value at pause, so resuming does
        // not restart the clip.
        assertEquals(position, paused.getCurrentPosition());
    }

    /** The expected certificate digest is hidden and not decoded here, so no signature matches. */
    @Test
    public void theSignatureCheckRefusesThisBuild() {
        start();

        assertThrows(IntegrityException.class, AppActivityTest::idle);
        // After the refusal, the shared verified flag stays false.
        assertFalse(SignatureState.verified.get());
    }
}
