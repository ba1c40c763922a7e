/*
 * Runs the home screen of a pack of eight children's games. onCreate builds one GameEntry per
 * game, pairs each with a title view id and an icon view id, runs a signing-certificate and device
 * check once per process, and clears each game's preference key. showContent checks the signing
 * digest again, inflates the layout, fills titles, loads icons from a URL and makes each tap start
 * that game's activity. onStart connects billing and onDestroy tears it down, writes preferences
 * and cancels the coroutine job. onResume and onPause start and pause background music according
 * to the sound preference.
 */
package com.norrilix.gamepack;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrilix.animal.sounds.AnimalSoundsActivity;
import com.norrilix.coloring.ColoringActivity;
import com.norrilix.connectdots.ConnectdotsActivity;
import com.norrilix.matchgame.MatchgameActivity;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import ocos.app.MyApplication;
import ocos.app.colortap.ColorTapActivity;
import ocos.app.puzzle.PuzzleActivity;
import ocos.app.shadow.ShadowActivity;
import ocos.app.shapes.ShapesPuzzleActivity;

import app.ui.ActivityBinding;
import app.ui.ActivityFunction;
import app.ui.ActivityInitializer;
import app.ui.ActivityScope;
import app.ui.AdPublisher;
import app.ui.Analytics;
import app.ui.AnalyticsEvent;
import app.ui.AnalyticsParam;
import app.ui.AppConfig;
import app.ui.AppHolder;
import app.ui.AppKeys;
import app.ui.AppStartContinuation;
import app.ui.ArrayUtils;
import app.ui.AssetSoundPlayer;
import app.ui.BaseActivity;
import app.ui.BaseWrapper;
import app.ui.BillingConnection;
import app.ui.BillingConnector;
import app.ui.BillingHelper;
import app.ui.BillingHost;
import app.ui.BillingLog;
import app.ui.BillingManager;
import app.ui.BillingManager2;
import app.ui.BillingModule;
import app.ui.BillingResults;
import app.ui.BooleanUtils;
import app.ui.Bootstrap;
import app.ui.CacheStore;
import app.ui.CancelWatcher;
import app.ui.Constants;
import app.ui.ContentHost;
import app.ui.CoroutineContextKey;
import app.ui.CoroutineDispatchers;
import app.ui.CoroutineLauncher;
import app.ui.DispatchTask;
import app.ui.FunctionRef;
import app.ui.GameEntry;
import app.ui.HashConfig;
import app.ui.IconLoadCallback;
import app.ui.ImageLoader;
import app.ui.ImageLoader2;
import app.ui.ImageRequest;
import app.ui.ImageRequestListener;
import app.ui.IntegrityCheck;
import app.ui.IntegrityException;
import app.ui.JobFactory;
import app.ui.LazyHolder;
import app.ui.LazyValue;
import app.ui.LookupHelper;
import app.ui.MemoryCacheStore;
import app.ui.MultiTaskRunnable;
import app.ui.PackageCheck;
import app.ui.PrefKey;
import app.ui.ReceiverHandle;
import app.ui.ReceiverPair;
import app.ui.RegexPattern;
import app.ui.Registry;
import app.ui.ResultPair;
import app.ui.ScreenInterface;
import app.ui.ServiceConnectionHandle;
import app.ui.SettingsClickListener;
import app.ui.SettingsLongClickListener;
import app.ui.SharedPrefsReader;
import app.ui.SignatureState;
import app.ui.StartupContinuation;
import app.ui.StringSearch;
import app.ui.ToastPresenter;
import app.ui.ViewUtils;
import app.ui.WebViewWrapper;

/**
 * Acts as the content, billing and screen host for the objects it hands itself to: the billing
 * manager and helper, the icon callback and the coroutine continuations.
 */
public final class AppActivity extends BaseActivity implements ContentHost, BillingHost, ScreenInterface {
    public static final int NO_FLAG = 0;
    public static final int SECONDARY_FLAG = 0;

    /**
     * Created in baseCreate, combined with the main dispatcher in getCoroutineContext and
     * cancelled in cleanupScope, so it is null until baseCreate has run.
     */
    public CancelWatcher cancelWatcher;

    // Lazy holders
    public final LazyHolder soundPlayerLazy;
    /**
     * Unlike the other holders it comes from BaseWrapper.lazy; showContent casts its value to
     * ImageLoader2 for every icon request.
     */
    public final LazyValue imageLoaderLazy;
    public final LazyHolder extraLazy;
    /**
     * Its ToastPresenter shows the press-again hint in onBackPressed and is cancelled there before
     * finishing.
     */
    public final LazyHolder toastLazy;
    /**
     * BillingHelper driven by refreshBilling and released at the end of onDestroy.
     */
    public final LazyHolder billingHelperLazy;
    /**
     * BillingManager2 connected in onStart and torn down field by field in onDestroy;
     * billingManager() returns the same value.
     */
    public final LazyHolder billingManagerLazy;
    
    // Busy flag
    public final WebViewWrapper busyFlag = new WebViewWrapper(9);
    
    // Data
    public final ArrayList games = new ArrayList();
    /**
     * Index-aligned with games: entry i holds the title view id first and the icon view id second
     * for game i, so both lists must keep the same length and order.
     */
    public final ArrayList viewIds = new ArrayList();
    
    public final LinkedHashMap cache = new LinkedHashMap();
    
    /**
     * One ResultPair per game, filled at the end of onCreate and written out by each persistPrefs
     * call.
     */
    public final ArrayList prefEntries = new ArrayList();
    
    // Application reference
    public final LazyHolder appLazy;

    /**
     * Every holder is assigned here, so these final fields are non-null before any lifecycle
     * method reads them through getValue.
     */
    public AppActivity() {
        super();
        // Initialize all lazy holders
        this.soundPlayerLazy = new LazyHolder(new ActivityInitializer(this, 1));
        this.imageLoaderLazy = BaseWrapper.lazy(new ActivityFunction(this, 19));
        this.extraLazy = new LazyHolder(new ActivityInitializer(this, 3));
        this.toastLazy = new LazyHolder(new ActivityInitializer(this, 2));
        this.billingHelperLazy = new LazyHolder(new ActivityInitializer(this, 5));
        this.billingManagerLazy = new LazyHolder(new ActivityInitializer(this, 4));
        this.appLazy = new LazyHolder(new ActivityInitializer(this, 0));
    }

    /**
     * Any Throwable, checked exceptions from getPackageInfo or MessageDigest.getInstance included,
     * is rethrown unchanged by sneakyThrow, so this override needs no throws clause.
     */
    @Override
    public final void showContent() {
        try {
            busyFlag.resetFlag();
            int logLevel = Constants.logLevel;
            
            AtomicReference stateRef = SignatureState.verified;
            int defaultFlag = Bootstrap.DEFAULT_FLAG;
            // The same lookup key on AppHolder.keys is used in onCreate, so both checks compare
            // against one expected hex digest.
            String expectedHash = LookupHelper.decode(-521101093472L, AppHolder.keys);
            
            // Compare the digest of the signing certificate with the expected hash
            boolean verified = false;
            // stateRef and verifyRef are the same shared SignatureState.verified reference; it is
            // set TRUE before the check and only switched to FALSE below on a mismatch.
            AtomicReference verifyRef = SignatureState.verified;
            verifyRef.set(Boolean.TRUE);
            String hashAlgorithm = HashConfig.algorithm;
            PackageManager pm = this.getPackageManager();
            // Only the first signature is hashed; with an empty array verified stays false and the
            // mismatch branch runs.
            PackageInfo pkgInfo = pm.getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = pkgInfo.signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                byte[] sigBytes = signature.toByteArray();
                // The algorithm name comes from HashConfig.algorithm; an unknown name throws
                // NoSuchAlgorithmException, which the catch block rethrows.
                MessageDigest digest = MessageDigest.getInstance(hashAlgorithm);
                digest.update(sigBytes);
                byte[] hashBytes = digest.digest();
                // Convert to hex string
                StringBuilder hashResult = new StringBuilder();
                for (byte b : hashBytes) {
                    // Each byte becomes two uppercase hex digits, negative bytes included: -1
                    // gives "FF" and 10 gives "0A", so a 32-byte digest yields 64 characters.
                    // equalsIgnoreCase then accepts the expected value in either case.
                    String hex = String.format("%02X", b);
                    hashResult.append(hex);
                }
                String actualHash = hashResult.toString();
                verified = actualHash.equalsIgnoreCase(expectedHash);
                String pkgName = pkgInfo.packageName;
                // PackageCheck receives the package name only when at least one signature was
                // present.
                PackageCheck.record(pkgName);
            }
            
            // On a mismatch the shared flag turns FALSE and the IntegrityException is handed to
            // CoroutineLauncher.post rather than thrown here, so the layout and game rows below
            // are still set up.
            if (!verified) {
                verifyRef.set(Boolean.FALSE);
                
                IntegrityException crashSignal = new IntegrityException(LookupHelper.decode(13783868430026376L, AppConfig.strings));
                MultiTaskRunnable runnable = new MultiTaskRunnable(crashSignal, 1);
                DispatchTask case1 = new DispatchTask(runnable, 1);
                CoroutineLauncher.post(case1);
            }
            
            String verifiedStr = String.valueOf(verified);
            
            // The layout must be set before any findViewById call; the casts to ImageView and
            // TextView below depend on the view types in pack_activity_main.
            int rootLayout = R.layout.pack_activity_main;
            this.setContentView(rootLayout);
            
            int btnSettingsId = R.id.btnSettingsPage;
            View btnSettingsView = this.findViewById(btnSettingsId);
            ImageView btnSettings = (ImageView) btnSettingsView;
            
            btnSettings.setOnClickListener(new SettingsClickListener(this, 0));
            btnSettings.setOnLongClickListener(new SettingsLongClickListener(this, 0));
            
            // Walks the games in list order. viewIds.get(idx) throws IndexOutOfBoundsException if
            // there are more games than id pairs, which is why onCreate adds exactly eight of
            // each.
            Iterator iter = games.iterator();
            int i = 0;
            while (iter.hasNext()) {
                GameEntry game = (GameEntry) iter.next();
                int idx = i;
                i += 1;
                
                AnalyticsParam pair = (AnalyticsParam) viewIds.get(idx);
                int titleIdRes = ((Number) pair.first).intValue();
                int iconIdRes = ((Number) pair.second).intValue();
                
                // Set title
                String gameTitle = game.title;
                View titleView = this.findViewById(titleIdRes);
                TextView titleTextView = (TextView) titleView;
                titleTextView.setText(gameTitle);
                
                // Build icon URL
                String subdir = AppKeys.iconDir;
                // The icon path is built from the game's slug: with iconDir "icons" and slug
                // "shadow" it is "icons/shadow.png", and the line below puts the asset base URL
                // and a slash in front.
                String iconFile = AppKeys.iconDir + "/" + game.slug + ".png";
                String finalIconUrl = (String) AppConfig.assetBaseUrl.target + "/" + iconFile;
                
                // Load icon
                View iconView = this.findViewById(iconIdRes);
                ImageView imageView = (ImageView) iconView;
                
                // Each request goes through the loader held inside ImageLoader2. The
                // IconLoadCallback keeps both the target view and this activity, and into() binds
                // the request to the icon view with that listener.
                ImageLoader2 imageLoader = (ImageLoader2) imageLoaderLazy.getValue();
                IconLoadCallback iconCallback = new IconLoadCallback(imageView, this);
                Uri uri = Uri.parse(finalIconUrl);
                ImageLoader loader = imageLoader.imageLoader;
                ImageRequest imageRequester = new ImageRequest(loader, uri, 0);
                ImageRequestListener imageListener = new ImageRequestListener(iconCallback, 12);
                imageRequester.into(imageView, imageListener);

                // A tap on the icon or the title opens the game.
                View.OnClickListener open = v -> startActivity(new Intent(this, game.activityClass));
                // The lambda captures this iteration's game, so each row's listener starts its own
                // entry's activity class. One listener instance serves both the icon and the
                // title.
                imageView.setOnClickListener(open);
                titleTextView.setOnClickListener(open);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is only there so the compiler sees the
            // catch block end.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * baseCreate has to come first, because it runs super.onCreate and creates cancelWatcher
     * before anything else touches the activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        baseCreate(savedInstanceState);
        
        // Initialize games list
        games.clear();
        
        // Add games to list
        String game1Title = this.stringOf(R.string.app_connect_dots);
        // Each GameEntry takes the localised title from a string resource, a short id string and
        // the activity to start. Its position in the list decides its slot on screen, so the first
        // entry fills appText1 and app1.
        String connectAction = "connectdots";
        Class connectActivity = ConnectdotsActivity.class;
        GameEntry game1 = new GameEntry(game1Title, connectAction, connectActivity);
        
        String game2Title = this.stringOf(R.string.app_match_game);
        String matchAction = "matchgame";
        Class matchActivity = MatchgameActivity.class;
        GameEntry game2 = new GameEntry(game2Title, matchAction, matchActivity);
        
        String game3Title = this.stringOf(R.string.app_shadow);
        String shadowAction = "shadow";
        Class shadowActivity = ShadowActivity.class;
        GameEntry game3 = new GameEntry(game3Title, shadowAction, shadowActivity);
        
        String game4Title = this.stringOf(R.string.app_animal_sounds);
        String animalAction = "animal_sounds";
        Class animalActivity = AnimalSoundsActivity.class;
        GameEntry game4 = new GameEntry(game4Title, animalAction, animalActivity);
        
        String game5Title = this.stringOf(R.string.app_coloring);
        String coloringAction = "coloring";
        Class coloringActivity = ColoringActivity.class;
        GameEntry game5 = new GameEntry(game5Title, coloringAction, coloringActivity);
        
        String game6Title = this.stringOf(R.string.app_kids_puzzle);
        String puzzleAction = "puzzle";
        Class puzzleActivity = PuzzleActivity.class;
        GameEntry game6 = new GameEntry(game6Title, puzzleAction, puzzleActivity);
        
        String game7Title = this.stringOf(R.string.app_colortap);
        String colorTapAction = "colortap";
        Class colorTapActivity = ColorTapActivity.class;
        GameEntry game7 = new GameEntry(game7Title, colorTapAction, colorTapActivity);
        
        String game8Title = this.stringOf(R.string.app_shapes_puzzle);
        String shapesAction = "shapes_puzzle";
        Class shapesActivity = ShapesPuzzleActivity.class;
        GameEntry game8 = new GameEntry(game8Title, shapesAction, shapesActivity);
        
        // Fixed-order list of the eight entries. It is added to games only after the check below,
        // so the games appear whatever that check's outcome.
        List allGames = ArrayUtils.asList(new GameEntry[]{game1, game2, game3, game4, game5, game6, game7, game8});
        
        // Signature and environment check, run once per process
        String pkgName = Registry.packageName;
        int sdkInt = Bootstrap.DEFAULT_FLAG;
        String expectedHash = LookupHelper.decode(-521101093472L, AppHolder.keys);
        
        IntegrityCheck hashChecker = new IntegrityCheck(12);
        String[] checkTags = AppConfig.strings;
        
        LookupHelper.decode(13784289336821384L, checkTags);
        LookupHelper.decode(13784254977083016L, checkTags);
        LookupHelper.decode(13784233502246536L, checkTags);
        
        RegexPattern pattern = PackageCheck.pattern;
        long secondaryFlag = IntegrityCheck.marker;
        // The marker is static and set to 615 at the end of this block, so the check runs on the
        // first onCreate in a process and is skipped later. If something here throws, the marker
        // stays unset and the check runs again next time.
        if (secondaryFlag != 615L) {
            // callback.publish() is reached on every branch below except one: the certificate
            // digest matches and Registry.packageName equals the context's package name.
            AdPublisher callback = new AdPublisher(hashChecker, 6);
            LookupHelper.decode(13784177667671688L, checkTags);
            LookupHelper.decode(13784212027410056L, checkTags);
            LookupHelper.decode(13784070293489288L, checkTags);
            LookupHelper.decode(13784139012966024L, checkTags);
            
            Context ctx = (Context) this;
            // The binding gets the context, the callback, two false flags, the expected digest and
            // the registered package name. detect() is asked first here and again after the
            // debuggable test; a true result from either call leads to publish.
            ActivityBinding activityBinding = new ActivityBinding(ctx, callback, false, false, expectedHash, pkgName);
            boolean isOk = activityBinding.detect();
            if (isOk) {
                LookupHelper.decode(13785294359168648L, checkTags);
                callback.publish();
            } else {
                Context innerCtx = (Context) activityBinding.context;
                int appFlags = innerCtx.getApplicationInfo().flags;
                // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so a debuggable build goes
                // straight to publish.
                if ((appFlags & 2) != 0) {
                    LookupHelper.decode(13785294359168648L, checkTags);
                    callback.publish();
                } else {
                    boolean isOk2 = activityBinding.detect();
                    if (isOk2) {
                        LookupHelper.decode(13785294359168648L, checkTags);
                        callback.publish();
                    } else {
                        String emulatorCheck = Build.FINGERPRINT + Build.DEVICE + Build.MODEL;
                        String brandCheck = Build.BRAND;
                        String productCheck = Build.PRODUCT;
                        String makerCheck = Build.MANUFACTURER;
                        String hwCheck = Build.HARDWARE;
                        
                        // The Build fields are joined with no separators and lowercased with
                        // Locale.ENGLISH, so the result does not depend on the device locale's
                        // casing rules.
                        String combined = emulatorCheck + brandCheck + productCheck + makerCheck + hwCheck;
                        Locale locale = Locale.ENGLISH;
                        LookupHelper.decode(13785573532042888L, checkTags);
                        String lowerCombined = combined.toLowerCase(locale);
                        
                        LookupHelper.decode(13785539172304520L, checkTags);
                        // Each looked-up string is tested against the combined text in turn, and
                        // only while no earlier one has matched; the first hit skips the remaining
                        // lookups and leads to publish at the end of this chain.
                        String check1 = LookupHelper.decode(13785466157860488L, checkTags);
                        boolean isEmulator1 = StringSearch.contains(lowerCombined, check1);
                        
                        if (!isEmulator1) {
                            String check2 = LookupHelper.decode(13785427503154824L, checkTags);
                            isEmulator1 = StringSearch.contains(lowerCombined, check2);
                        }
                        if (!isEmulator1) {
                            String check3 = LookupHelper.decode(13785380258514568L, checkTags);
                            isEmulator1 = StringSearch.contains(lowerCombined, check3);
                        }
                        if (!isEmulator1) {
                            String check4 = LookupHelper.decode(13785341603808904L, checkTags);
                            isEmulator1 = StringSearch.contains(lowerCombined, check4);
                        }
                        if (!isEmulator1) {
                            String check5 = LookupHelper.decode(13785311539037832L, checkTags);
                            isEmulator1 = StringSearch.contains(lowerCombined, check5);
                        }
                        
                        if (!isEmulator1) {
                            int logLevel = Constants.logLevel;
                            PackageManager packageManager = innerCtx.getPackageManager();
                            PackageInfo info;
                            try {
                                // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES, used from
                                // API 28, where SigningInfo exists; 64 is GET_SIGNATURES for older
                                // releases. The branch at the next signature read follows the same
                                // API split.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    int flags = 134217728;
                                    info = packageManager.getPackageInfo(innerCtx.getPackageName(), flags);
                                } else {
                                    int flagsLegacy = 64;
                                    String pkgName2 = innerCtx.getPackageName();
                                    info = packageManager.getPackageInfo(pkgName2, flagsLegacy);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                int errLevel = Constants.logLevel;
                                info = null;
                            }
                            
                            byte[] firstSig;
                            if (Build.VERSION.SDK_INT >= 28) {
                                // Only the first current signer is hashed, read from
                                // getApkContentsSigners on API 28+ or from the signatures array
                                // below that.
                                SigningInfo signingInfo = info.signingInfo;
                                Signature[] sigs = signingInfo.getApkContentsSigners();
                                Signature firstSigObj = sigs[0];
                                firstSig = firstSigObj.toByteArray();
                            } else {
                                Signature[] sigs2 = info.signatures;
                                Signature firstSigObj2 = sigs2[0];
                                firstSig = firstSigObj2.toByteArray();
                            }
                            
                            ByteArrayInputStream stream = new ByteArrayInputStream(firstSig);
                            
                            String actualHash;
                            try {
                                // The signer bytes are parsed into a certificate by a factory of
                                // the looked-up type and the re-encoded X.509 form is hashed. Any
                                // exception while parsing or hashing leaves actualHash null, which
                                // counts as a mismatch below.
                                CertificateFactory factory = CertificateFactory.getInstance(LookupHelper.decode(13784770373158536L, checkTags));
                                LookupHelper.decode(13784748898322056L, checkTags);
                                Certificate certificate = factory.generateCertificate(stream);
                                
                                X509Certificate x509Cert = certificate instanceof X509Certificate ? (X509Certificate) certificate : null;
                                MessageDigest digest = MessageDigest.getInstance(LookupHelper.decode(13784675883878024L, checkTags));
                                byte[] certBytes = x509Cert != null ? x509Cert.getEncoded() : null;
                                byte[] hashBytes = digest.digest(certBytes);
                                actualHash = ActivityBinding.toHex(hashBytes);
                            } catch (Exception e) {
                                int errLevel = Constants.logLevel;
                                actualHash = null;
                            }
                            
                            boolean hashMatches = false;
                            // A null digest never matches, so hashMatches stays false and the
                            // mismatch branch publishes.
                            if (actualHash != null) {
                                boolean match = actualHash.equalsIgnoreCase(expectedHash);
                                hashMatches = match;
                            }
                            
                            if (hashMatches) {
                                // Even with a matching digest, a runtime package name that differs
                                // from Registry.packageName still leads to publish.
                                boolean same = BooleanUtils.areEqual(pkgName, innerCtx.getPackageName());
                                if (!same) {
                                    String emSame = LookupHelper.decode(13784890632242824L, checkTags);
                                    callback.publish();
                                }
                            } else {
                                String hashMismatch = LookupHelper.decode(13785006596359816L, checkTags);
                                callback.publish();
                            }
                        } else {
                            String emulatorDetected = LookupHelper.decode(13785152625247880L, checkTags);
                            callback.publish();
                        }
                    }
                }
            }
            // Set only after every branch above has finished, which is what limits the block to
            // one full run per process.
            IntegrityCheck.marker = 615L;
        }
        
        // Add all games
        this.games.addAll((Collection) allGames);
        
        // Add view IDs mapping (8 entries)
        // Each pair holds the title view id first and the icon view id second. showContent reads
        // them in that order. Eight pairs match the eight games.
        Integer appText1 = R.id.appText1;
        Integer app1Id = R.id.app1;
        AnalyticsParam pair1 = new AnalyticsParam(appText1, app1Id);
        viewIds.add(pair1);
        
        Integer appText2 = R.id.appText2;
        Integer app2Id = R.id.app2;
        AnalyticsParam pair2 = new AnalyticsParam(appText2, app2Id);
        viewIds.add(pair2);
        
        Integer appText3 = R.id.appText3;
        Integer app3Id = R.id.app3;
        AnalyticsParam pair3 = new AnalyticsParam(appText3, app3Id);
        viewIds.add(pair3);
        
        Integer appText4 = R.id.appText4;
        Integer app4Id = R.id.app4;
        AnalyticsParam pair4 = new AnalyticsParam(appText4, app4Id);
        viewIds.add(pair4);
        
        Integer appText5 = R.id.appText5;
        Integer app5Id = R.id.app5;
        AnalyticsParam pair5 = new AnalyticsParam(appText5, app5Id);
        viewIds.add(pair5);
        
        Integer appText6 = R.id.appText6;
        Integer app6Id = R.id.app6;
        AnalyticsParam pair6 = new AnalyticsParam(appText6, app6Id);
        viewIds.add(pair6);
        
        Integer appText7 = R.id.appText7;
        Integer app7Id = R.id.app7;
        AnalyticsParam pair7 = new AnalyticsParam(appText7, app7Id);
        viewIds.add(pair7);
        
        Integer appText8 = R.id.appText8;
        Integer app8Id = R.id.app8;
        AnalyticsParam pair8 = new AnalyticsParam(appText8, app8Id);
        viewIds.add(pair8);
        
        // Create a preference entry for every game
        Iterator gameIter = games.iterator();
        // Builds one entry per game from the games list just filled, so prefEntries ends up with
        // eight items in the same order.
        while (gameIter.hasNext()) {
            GameEntry game = (GameEntry) gameIter.next();
            String prefKey = game.prefKey;
            // The key is paired with a null second argument; with SharedPreferences, putString
            // with a null value removes the key, so when persistPrefs writes a null defaultValue
            // the game's key is cleared rather than stored.
            PrefKey prefKeyObj = new PrefKey(prefKey, null);
            
            SharedPrefsReader sharedPrefs = this.getSharedPrefs();
            ResultPair pair = new ResultPair(sharedPrefs, prefKeyObj);
            this.prefEntries.add(pair);
        }
        
        // Persist preferences
        persistPrefs();
    }

    /**
     * super.onBackPressed is never called, so the activity only closes through finish on the
     * second press.
     */
    @Override
    public final void onBackPressed() {
        // getFlag() yields FALSE on a first press and TRUE on a second. Any other value neither
        // shows the hint nor finishes.
        Boolean state = busyFlag.getFlag();
        
        // false: first press shows a hint, true: second press exits
        boolean isFirstPress = BooleanUtils.areEqual(state, Boolean.FALSE);
        if (isFirstPress) {
            String pressAgainMsg = this.stringOf(R.string.pressAgainToExit);
            ((ToastPresenter) toastLazy.getValue()).show(pressAgainMsg);
        } else {
            boolean isSecondPress = BooleanUtils.areEqual(state, Boolean.TRUE);
            if (isSecondPress) {
                ((ToastPresenter) toastLazy.getValue()).cancel();
                this.finish();
            }
        }
        
        // The AppStartContinuation is launched on the main dispatcher after every press, whichever
        // branch ran above.
        CoroutineContextKey key = CoroutineDispatchers.main;
        AppStartContinuation continuation = new AppStartContinuation(this, null);
        CoroutineLauncher.launch(this, key, continuation);
    }

    /**
     * A new scope is built on each call from the main dispatcher and cancelWatcher, so cancelling
     * that job in cleanupScope cancels the work launched through any of these scopes.
     */
    @Override
    public final ActivityScope getCoroutineContext() {
        CoroutineContextKey key = CoroutineDispatchers.main;
        return BaseWrapper.createScope(key, cancelWatcher);
    }

    /**
     * cancelWatcher is assigned before the StartupContinuation is launched, so that launch and any
     * later scope already carry the job.
     */
    public final void baseCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        cancelWatcher = JobFactory.create();
        
        CoroutineContextKey key = CoroutineDispatchers.main;
        StartupContinuation continuation = new StartupContinuation(this, null);
        CoroutineLauncher.launch(this, key, continuation);
    }

    @Override
    public final void onResume() {
        // resumeAudio runs super.onResume and then syncSound, so the framework call still happens
        // even though this override does not make it directly.
        resumeAudio();
        
        // Resetting the flag on every return to the screen means the next back press counts as a
        // first press again.
        busyFlag.resetFlag();
    }

    /** The music pauses while the home screen is left; onResume's syncSound starts it again. */
    @Override
    public final void onPause() {
        // super.onPause runs before the player is paused, which leaves the pause position for
        // syncSound to resume from.
        super.onPause();
        ((AssetSoundPlayer) soundPlayerLazy.getValue()).pause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        
        // The host and the unavailable callback are set again on each start because onDestroy
        // clears both.
        BillingManager2 manager = (BillingManager2) billingManagerLazy.getValue();
        
        // The strings name onBillingServiceUnavailable and its no-argument void descriptor, so
        // they must be kept in step with that method if it is renamed.
        FunctionRef callback = new FunctionRef(0, this, AppActivity.class, "onBillingServiceUnavailable", "onBillingServiceUnavailable()V");
        
        manager.host = this;
        manager.onUnavailable = callback;
        
        // The connection is created once and reused across onStart calls until onDestroy sets it
        // back to null.
        if (manager.connection == null) {
            manager.connection = new BillingManager(manager, manager.config.context);
        }
        
        AtomicReference startedFlag = manager.started;
        // The started flag makes connect run once per connection lifetime; a second onStart only
        // clears paused below.
        boolean started = ((Boolean) startedFlag.get()).booleanValue();
        if (!started) {
            int logLevel = Constants.logLevel;
            manager.connect();
            startedFlag.set(Boolean.TRUE);
        } else {
            int logLevel2 = Constants.logLevel;
        }
        
        manager.paused.set(Boolean.FALSE);
    }

    /**
     * Order matters: billing is taken apart first, then the helper is released, preferences are
     * written, and cleanupScope cancels the job and calls super.onDestroy last.
     */
    @Override
    public final void onDestroy() {
        BillingManager2 manager = (BillingManager2) billingManagerLazy.getValue();
        
        manager.pending.set(Boolean.FALSE);
        
        manager.restoring.set(Boolean.FALSE);
        
        // Cancelling the manager's scope first stops its pending work before the client it uses is
        // dismantled.
        manager.scope.cancel();
        
        BillingManager billing = manager.connection;
        if (billing != null) {
            BillingConnection client = billing.client;
            if (client != null) {
                boolean isConnected = client.isReady();
                // Teardown only runs for a client reporting ready; otherwise the code skips
                // straight to clearing the manager's references.
                if (isConnected) {
                    BillingConnection billingClient = billing.client;
                    // Listeners are told of the disconnect with BillingResults.of(12) before
                    // receivers and the service binding are removed.
                    billingClient.notifyDisconnected(BillingResults.of(12));
                    
                    try {
                        ReceiverPair receivers = billingClient.receivers;
                        if (receivers != null) {
                            ReceiverHandle first = receivers.first;
                            Context ctx = receivers.context;
                            first.unregister(ctx);
                            receivers.second.unregister(ctx);
                        }
                        
                        ServiceConnectionHandle serviceConnection = billingClient.serviceConnection;
                        if (serviceConnection != null) {
                            // The listener and cancelled flag are changed under the connection's
                            // lock, so any other code synchronised on that lock sees both changes
                            // together.
                            synchronized (serviceConnection.lock) {
                                serviceConnection.listener = null;
                                serviceConnection.cancelled = true;
                            }
                        }
                        
                        // The field is read again, and unbindService is only called when a service
                        // was actually bound; the connection is then dropped so it is not unbound
                        // twice.
                        serviceConnection = billingClient.serviceConnection;
                        if (serviceConnection != null && billingClient.service != null) {
                            BillingLog.verbose("BillingClient", "Unbinding from service.");
                            
                            billingClient.context.unbindService(serviceConnection);
                            billingClient.serviceConnection = null;
                        }
                        
                        billingClient.service = null;
                        
                        ExecutorService executor = billingClient.executor;
                        if (executor != null) {
                            executor.shutdownNow();
                            billingClient.executor = null;
                        }
                    } catch (Exception e) {
                    } finally {
                        // Whatever happened above, the finally block leaves the client in state 3,
                        // and exceptions during teardown are swallowed so onDestroy always
                        // continues.
                        billingClient.state = 3;
                    }
                }
            }
        }
        
        // With the connection, callback and host cleared and all flags false, the next onStart
        // builds a new connection and connects again.
        manager.connection = null;
        manager.onUnavailable = null;
        manager.host = null;
        
        manager.started.set(Boolean.FALSE);
        
        manager.paused.set(Boolean.FALSE);
        
        manager.ready.set(Boolean.FALSE);
        
        manager.pending.set(Boolean.FALSE);
        
        manager.restoring.set(Boolean.FALSE);
        
        ((BillingHelper) billingHelperLazy.getValue()).release();
        
        // Preferences are written while the activity still exists, before cleanupScope calls
        // super.onDestroy.
        persistPrefs();
        
        cleanupScope();
    }

    public final void resumeAudio() {
        // super.onResume must run before syncSound, since onResume itself does not call it.
        super.onResume();
        syncSound();
    }

    /**
     * Reads the sound preference and logs a soundState event on every call. When sound is on, a
     * player with no saved position is prepared from the music asset and one with a saved position
     * resumes there; when sound is off it pauses and then stops.
     */
    public final void syncSound() {
        SharedPrefsReader sharedPrefs = this.getSharedPrefs();
        boolean soundEnabled = sharedPrefs.getBooleanPref(AppKeys.soundKey);
        
        Analytics analytics = Analytics.INSTANCE;
        String state = String.valueOf(soundEnabled);
        AnalyticsParam param = new AnalyticsParam("name", state);
        AnalyticsEvent event = new AnalyticsEvent("soundState", param);
        analytics.track(event);
        
        LazyHolder soundPlayerHolder = soundPlayerLazy;
        if (soundEnabled) {
            MediaPlayer player = ((AssetSoundPlayer) soundPlayerHolder.getValue()).player;
            boolean isPlaying = false;
            if (player != null) {
                isPlaying = player.isPlaying();
            }
            
            // A paused player resumes below; without one, the music starts from the beginning.
            if (!isPlaying && ((AssetSoundPlayer) soundPlayerHolder.getValue()).pausedPosition == 0) {
                // Reached when nothing is playing and pausedPosition is 0; a failure opening or
                // preparing the asset is swallowed and the screen simply stays silent.
                AssetSoundPlayer assetPlayer = (AssetSoundPlayer) soundPlayerHolder.getValue();
                String musicAsset = Registry.musicAsset;
                try {
                    assetPlayer.prepareFromAsset(assetPlayer.assets.openFd(musicAsset), true);
                } catch (Exception e) {
                }
            } else {
                AssetSoundPlayer assetPlayer = (AssetSoundPlayer) soundPlayerHolder.getValue();
                MediaPlayer currentPlayer = assetPlayer.player;
                boolean playing = false;
                if (currentPlayer != null) {
                    playing = currentPlayer.isPlaying();
                }
                
                // A paused player resumes where it stopped: with pausedPosition 4200 it seeks to
                // 4200 ms and starts. A player that is already playing is left alone.
                if (!playing) {
                    int pausedPos = assetPlayer.pausedPosition;
                    if (pausedPos != 0) {
                        MediaPlayer player2 = assetPlayer.player;
                        if (player2 != null) {
                            player2.seekTo(pausedPos);
                            player2.start();
                        }
                    }
                }
            }
        } else {
            ((AssetSoundPlayer) soundPlayerHolder.getValue()).pause();
            ((AssetSoundPlayer) soundPlayerHolder.getValue()).stop();
        }
    }

    /** A purchase was refused as billing unavailable: billing no longer counts as ready. */
    public final void onBillingServiceUnavailable() {
        billingManager().ready.set(Boolean.FALSE);
    }

    /**
     * Returns the same BillingManager2 instance that onStart and onDestroy use.
     */
    public final BillingManager2 billingManager() {
        return (BillingManager2) billingManagerLazy.getValue();
    }

    public final void refreshBilling() {
        LazyHolder helperHolder = billingHelperLazy;
        BillingHelper helper = (BillingHelper) helperHolder.getValue();
        // The host is set on every call so the helper always reports back to this activity.
        helper.host = this;
        
        AtomicReference flag = helper.connected;
        boolean isConnected = ((Boolean) flag.get()).booleanValue();
        
        // A connected helper refreshes directly; a disconnected connector is asked to reconnect
        // first. The refresh at the end runs in every case, so on the connected path it runs
        // twice.
        if (isConnected) {
            helper.refresh();
        } else {
            BillingConnector connectionMgr = helper.connector;
            boolean isNotReady = connectionMgr.isDisconnected();
            if (isNotReady) {
                connectionMgr.reconnect();
            }
        }
        
        ((BillingHelper) helperHolder.getValue()).refresh();
    }

    /**
     * First empties the billing module's cache, but only when it is a MemoryCacheStore, then
     * writes every pref entry with apply, which commits the edits to disk asynchronously.
     */
    public final void persistPrefs() {
        // Clear the in-memory cache
        MyApplication app = (MyApplication) appLazy.getValue();
        BillingModule repo = (BillingModule) app.lazyRepository.getValue();
        CacheStore billingPart = (CacheStore) repo.cachedFactoryMethod.getValue();
        
        if (billingPart instanceof MemoryCacheStore) {
            MemoryCacheStore cleanable = (MemoryCacheStore) billingPart;
            cleanable.entries.clear();
        }
        
        // Iterate and persist all preferences
        Iterator entryIter = prefEntries.iterator();
        while (entryIter.hasNext()) {
            ResultPair resultPair = (ResultPair) entryIter.next();
            
            SharedPrefsReader reader = resultPair.prefs;
            
            PrefKey prefKey = resultPair.key;
            String value = (String) prefKey.defaultValue;
            
            SharedPreferences prefs = reader.preferences;
            SharedPreferences.Editor editor = prefs.edit();
            // Each entry's defaultValue is written under its key; a null value removes the key.
            editor.putString(prefKey.key, value);
            editor.apply();
        }
    }

    public final void cleanupScope() {
        // The job is cancelled before super.onDestroy, so coroutines launched through
        // getCoroutineContext stop while the activity is still being torn down.
        ViewUtils.cancel(cancelWatcher);
        
        super.onDestroy();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this unchecked cast throws the original Throwable, checked or
        // not, with its type and stack trace intact.
        throw (T) thrown;
    }
}
