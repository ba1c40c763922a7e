/*
 * Runs the animal sounds screen. onCreate shows a loading logo and launches startup task kind 0.
 * setupViews later inflates the main layout, checks each required view, and wires the nine section
 * images and three toolbar buttons. The section images reach their click listeners through the
 * AnimationHost held by sectionLazy, which reads them from the fields of its own sections queue.
 * Both initSounds and pauseAd reach the sound player through controller.repository under
 * PLAYER_NAME. showArrow records an analytics event before passing an ArrowClickAction to showAd.
 */
package com.norrilix.animal.sounds;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrilix.gamepack.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.ActivityBinding;
import app.ui.AdBaseActivity;
import app.ui.AdSize;
import app.ui.Analytics;
import app.ui.AnalyticsEvent;
import app.ui.AnalyticsParam;
import app.ui.AnimalSoundClickListener;
import app.ui.AnimalSoundsPlayer;
import app.ui.AnimationHost;
import app.ui.AppConfig;
import app.ui.AppContainer;
import app.ui.ArrayUtils;
import app.ui.ArrowClickAction;
import app.ui.BaseWrapper;
import app.ui.ClickListener;
import app.ui.CoroutineLauncher;
import app.ui.ImageLoader;
import app.ui.ImageLoader2;
import app.ui.ImageRequest;
import app.ui.ImageRequestListener;
import app.ui.ImageTransform;
import app.ui.LazyHolder;
import app.ui.ModeUtil;
import app.ui.PrefKey;
import app.ui.RequestDispatchQueue;
import app.ui.ScreenConfig;
import app.ui.SessionState;
import app.ui.StartupTask;
import app.ui.ToolbarButtons;
import app.ui.ViewUtils;

/**
 * Ad-hosting screen that supplies its banner size, placement name and pref key through the base
 * class overrides below.
 */
public final class AnimalSoundsActivity extends AdBaseActivity {
    public static final int startIndex = 0;

    /**
     * Created once per activity and passed to the controller, so the player and this screen share
     * the same session object.
     */
    public final SessionState sessionState;
    /**
     * Built in the constructor from the app container, busyFlag and sessionState. Its repository
     * is where the player is looked up by PLAYER_NAME.
     */
    public final AnimalSoundsPlayer controller;
    public final List<Integer> animations;
    public ActivityBinding binding;
    /**
     * Null until setupViews gets through every required view. Its fields are reused as view slots:
     * sequenceNumber holds the background image and delivery holds the ToolbarButtons.
     */
    public RequestDispatchQueue sectionViews;
    /**
     * Wraps startup task kind 1. Constructing the holder does not run the task; code reads the
     * value through getValue.
     */
    public final LazyHolder animalLazy;
    /**
     * Wraps startup task kind 3. setupViews casts its value to AnimationHost, so the task must
     * produce one.
     */
    public final LazyHolder sectionLazy;
    /** Set once initSounds has run. */
    public boolean ready;

    public AnimalSoundsActivity() {
        super();
        this.sessionState = new SessionState();
        // containerLazy from the base class is read during construction, before onCreate, so the
        // controller is bound to that container from the start.
        AppContainer container = (AppContainer) containerLazy.getValue();
        this.controller = new AnimalSoundsPlayer(container, busyFlag, sessionState);
        this.animations = ArrayUtils.asList(new Integer[]{
                R.anim.bounce, R.anim.image_fade_in, R.anim.jump, R.anim.slide_in_left,
                R.anim.slide_in_up, R.anim.fade_out, R.anim.scale});
        // The int passed to StartupTask selects which startup action it performs. Kinds 0 to 3 are
        // all used in this class.
        this.animalLazy = new LazyHolder(new StartupTask(this, 1));
        this.sectionLazy = new LazyHolder(new StartupTask(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readAdExtras runs before fullScreenAd is tested, so the check sees the state taken from
        // the launching intent. restoreAdState runs only when the flag is false.
        readAdExtras(getIntent());
        if (!fullScreenAd) {
            restoreAdState();
        }
        // The loading binding is only a placeholder. setupViews replaces it by calling
        // setContentView with the inflated main layout.
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        ImageView logo = binding.loadingLogo;
        ImageLoader2 loader2 = getImageLoader();
        loader2.loadDrawable(logo, R.drawable.animalsounds_ic_loading_logo);

        // Startup continues asynchronously through task kind 0. onCreate returns without building
        // the game views.
        CoroutineLauncher.launch(new StartupTask(this, 0));
    }

    @Override
    public final AdSize createAdPolicy() {
        return ScreenConfig.BANNER_SIZE;
    }

    @Override
    public final String getPlacement() {
        return ScreenConfig.NAME;
    }

    @Override
    public final void pauseAd() {
        // Pausing resets the web view flag and stops the player stored under PLAYER_NAME.
        busyFlag.resetFlag();
        // resolve is called again here rather than cached, so pausing always stops whatever player
        // the repository holds under that name at that moment.
        controller.repository.resolve(AnimalSoundsPlayer.PLAYER_NAME).stop();
    }

    @Override
    public final PrefKey createPrefKey() {
        return ScreenConfig.PREF_KEY;
    }

    /**
     * Looks up each required view in a fixed order: the background, section0 to section8, the
     * toolbar, then home, next and prev inside the toolbar. The first one missing decides the
     * error. For example, if section3 is absent, id becomes R.id.section3 and the method ends by
     * throwing a NullPointerException whose message names that resource. No views are wired unless
     * every lookup succeeds.
     */
    @Override
    public final void setupViews() {
        int id;

        View root = getLayoutInflater().inflate(R.layout.animalsounds_activity_main, null, false);
        int bgId = R.id.appBackgroundImage;
        ImageView bg = (ImageView) BaseWrapper.findRequiredView(root, bgId);
        if (bg == null) {
            id = bgId;
        } else {
            ConstraintLayout mainLayout = (ConstraintLayout) root;
            int section0Id = R.id.section0;
            ImageView s0 = (ImageView) BaseWrapper.findRequiredView(root, section0Id);
            if (s0 == null) {
                id = section0Id;
            } else {
                int section1Id = R.id.section1;
                ImageView s1 = (ImageView) BaseWrapper.findRequiredView(root, section1Id);
                if (s1 == null) {
                    id = section1Id;
                } else {
                    int section2Id = R.id.section2;
                    ImageView s2 = (ImageView) BaseWrapper.findRequiredView(root, section2Id);
                    if (s2 == null) {
                        id = section2Id;
                    } else {
                        int section3Id = R.id.section3;
                        ImageView s3 = (ImageView) BaseWrapper.findRequiredView(root, section3Id);
                        if (s3 == null) {
                            id = section3Id;
                        } else {
                            int section4Id = R.id.section4;
                            ImageView s4 = (ImageView) BaseWrapper.findRequiredView(root, section4Id);
                            if (s4 == null) {
                                id = section4Id;
                            } else {
                                int section5Id = R.id.section5;
                                ImageView s5 = (ImageView) BaseWrapper.findRequiredView(root, section5Id);
                                if (s5 == null) {
                                    id = section5Id;
                                } else {
                                    int section6Id = R.id.section6;
                                    ImageView s6 = (ImageView) BaseWrapper.findRequiredView(root, section6Id);
                                    if (s6 == null) {
                                        id = section6Id;
                                    } else {
                                        int section7Id = R.id.section7;
                                        ImageView s7 = (ImageView) BaseWrapper.findRequiredView(root, section7Id);
                                        if (s7 == null) {
                                            id = section7Id;
                                        } else {
                                            int section8Id = R.id.section8;
                                            ImageView s8 = (ImageView) BaseWrapper.findRequiredView(root, section8Id);
                                            if (s8 == null) {
                                                id = section8Id;
                                            } else {
                                                int toolbarId = R.id.toolbar;
                                                View toolbar = BaseWrapper.findRequiredView(root, toolbarId);
                                                if (toolbar == null) {
                                                    id = toolbarId;
                                                } else {
                                                    // Toolbar children are reported against the toolbar's resources
                                                    int toolbarMissingId;
                                                    int gamesetHomeId = R.id.gamesetHome;
                                                    // These three lookups search inside the toolbar
                                                    // view, not the root, so the buttons must be
                                                    // descendants of the toolbar.
                                                    ImageView gamesetHome = (ImageView) BaseWrapper.findRequiredView(toolbar, gamesetHomeId);
                                                    if (gamesetHome == null) {
                                                        toolbarMissingId = gamesetHomeId;
                                                    } else {
                                                        int nextQuestionId = R.id.nextQuestion;
                                                        ImageView next = (ImageView) BaseWrapper.findRequiredView(toolbar, nextQuestionId);
                                                        if (next == null) {
                                                            toolbarMissingId = nextQuestionId;
                                                        } else {
                                                            int prevQuestionId = R.id.prevQuestion;
                                                            ImageView prev = (ImageView) BaseWrapper.findRequiredView(toolbar, prevQuestionId);
                                                            if (prev == null) {
                                                                toolbarMissingId = prevQuestionId;
                                                            } else {
                                                                // Groups the three toolbar images so they can be
                                                                // stored in a single slot of sectionViews.
                                                                ToolbarButtons tb = new ToolbarButtons(
                                                                        gamesetHome,
                                                                        next,
                                                                        prev,
                                                                        3);

                                                                // Argument order decides which field holds which
                                                                // view. Later code reads the background back from
                                                                // sequenceNumber and the toolbar buttons from
                                                                // delivery, so reordering these arguments changes
                                                                // what those reads return.
                                                                sectionViews = new RequestDispatchQueue(
                                                                        mainLayout,
                                                                        bg,
                                                                        s0,
                                                                        s1,
                                                                        s2,
                                                                        s3,
                                                                        s4,
                                                                        s5,
                                                                        s6,
                                                                        s7,
                                                                        s8,
                                                                        tb);

                                                                // Swaps the loading placeholder for the game layout.
                                                                // The flag is raised only after the new content is
                                                                // set.
                                                                setContentView(mainLayout);
                                                                flags.setFlag();

                                                                ImageLoader2 loader2 = getImageLoader();
                                                                // With the asset base "file:///android_asset" this gives
                                                                // "file:///android_asset/APP_BACKGROUND/bg.png".
                                                                String path = (String) AppConfig.assetBaseUrl.target + "/APP_BACKGROUND/bg.png";
                                                                // The background ImageView was stored in
                                                                // sequenceNumber by the constructor call above.
                                                                ImageView bgView = (ImageView) sectionViews.sequenceNumber;

                                                                ImageTransform it = ImageTransform.DEFAULT;
                                                                Uri uri = Uri.parse(path);
                                                                ImageLoader il = loader2.imageLoader;

                                                                // Loads the background asset URI into bgView with
                                                                // the default transform. The request is built from
                                                                // the loader's underlying ImageLoader.
                                                                ImageRequest req = new ImageRequest(il, uri, 0);
                                                                ImageRequestListener listener = new ImageRequestListener(it, 12);
                                                                req.into(bgView, listener);

                                                                // Obtains the AnimationHost held by sectionLazy. Its
                                                                // items list and sections queue are what the
                                                                // listeners below are built from.
                                                                AnimationHost animHost = (AnimationHost) sectionLazy.getValue();
                                                                ArrayList<ImageView> imgViews = animHost.items;
                                                                // Clearing first keeps the list at nine entries if
                                                                // setupViews runs again. Without it, a second call
                                                                // would append nine more views and assign indices 9
                                                                // to 17.
                                                                imgViews.clear();

                                                                RequestDispatchQueue sections = animHost.sections;
                                                                // Each queue field holds one section image.
                                                                // currentRequests through waitingRequests correspond
                                                                // to sections 0 through 8 in this order.
                                                                ImageView item0 = (ImageView) sections.currentRequests;
                                                                ImageView item1 = (ImageView) sections.cacheQueue;
                                                                ImageView item2 = (ImageView) sections.networkQueue;
                                                                ImageView item3 = (ImageView) sections.cache;
                                                                ImageView item4 = (ImageView) sections.network;
                                                                ImageView item5 = (ImageView) sections.networkDispatchers;
                                                                ImageView item6 = (ImageView) sections.cacheDispatcher;
                                                                ImageView item7 = (ImageView) sections.finishedListeners;
                                                                ImageView item8 = (ImageView) sections.waitingRequests;

                                                                // The position in this list becomes the index given
                                                                // to each click listener: item0 gets 0 and item8 gets 8.
                                                                List<ImageView> sectionImageViews = ArrayUtils.asList(new ImageView[]{
                                                                        item0,
                                                                        item1,
                                                                        item2,
                                                                        item3,
                                                                        item4,
                                                                        item5,
                                                                        item6,
                                                                        item7,
                                                                        item8
                                                                });

                                                                imgViews.addAll(sectionImageViews);

                                                                int idx = 0;
                                                                // Each view gets an AnimalSoundClickListener
                                                                // carrying the host and its position. The position
                                                                // is how the host tells which section was tapped.
                                                                for (Object obj : imgViews) {
                                                                    ImageView view = (ImageView) obj;
                                                                    if (idx < 0) {
                                                                        throw new ArithmeticException("Index overflow has happened.");
                                                                    }
                                                                    AnimalSoundClickListener clickListener = new AnimalSoundClickListener(animHost, idx);
                                                                    view.setOnClickListener(clickListener);
                                                                    idx++;
                                                                }

                                                                ((AnimationHost) sectionLazy.getValue()).start();

                                                                ImageView btnHome = ((ToolbarButtons) sectionViews.delivery).gamesetHome;
                                                                // ClickListener kinds 0 and 1 select the home and
                                                                // next actions. Previous goes through
                                                                // ViewUtils.bindClick with startup task kind 2
                                                                // instead.
                                                                ClickListener homeListener = new ClickListener(this, 0);
                                                                btnHome.setOnClickListener(homeListener);

                                                                ImageView btnNext = ((ToolbarButtons) sectionViews.delivery).nextQuestion;
                                                                ClickListener nextListener = new ClickListener(this, 1);
                                                                btnNext.setOnClickListener(nextListener);

                                                                ImageView btnPrev = ((ToolbarButtons) sectionViews.delivery).prevQuestion;
                                                                StartupTask prevTask = new StartupTask(this, 2);
                                                                ViewUtils.bindClick(btnPrev, prevTask);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                    // Uses the toolbar's resources to name the missing
                                                    // child.
                                                    String toolbarMsg = "Missing required view with ID: "
                                                            .concat(toolbar.getResources().getResourceName(toolbarMissingId));
                                                    throw new NullPointerException(toolbarMsg);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a view outside the toolbar is missing. id holds the first absent one
        // found.
        Resources res = root.getResources();
        String resName = res.getResourceName(id);
        String msg = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(msg);
    }

    /**
     * forward chooses "right" or "left", which is placed between "arrow_" and "_animal_sounds" to
     * form the analytics name. For example, true gives the parts "arrow_", "right" and
     * "_animal_sounds". The navigation itself is wrapped in ArrowClickAction and handed to showAd,
     * so the base class decides when it runs.
     */
    public final void showArrow(boolean forward) {
        String direction = forward ? "right" : "left";
        AnalyticsParam param = new AnalyticsParam("name", ModeUtil.concat("arrow_", direction, "_animal_sounds"));
        AnalyticsEvent evt = new AnalyticsEvent("buttons", param);
        Analytics.INSTANCE.track(evt);
        ArrowClickAction action = new ArrowClickAction(this, forward);
        showAd(action);
    }

    /** Makes the animal sound player ready before the page shows. */
    public final void initSounds() {
        // The returned player is discarded because the call is made for its lookup side effect.
        // ready is set only after resolve returns, so if it throws, ready stays false.
        controller.repository.resolve(AnimalSoundsPlayer.PLAYER_NAME);
        ready = true;
    }
}
