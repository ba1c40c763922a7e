/*
 * Runs the coloring screen. onCreate shows a loading logo, creates a cancellable job and launches
 * a DelayedRestartContinuation on the main dispatcher. setupViews inflates the game layout, checks
 * every required view and wires the toolbar. It then restores the saved picture index from
 * "cl_last" and either calls loadQuestion or waits for the first global layout when layoutReady is
 * false. loadQuestion builds the color palette once, places the selected picture in the palette's
 * container and logs an analytics event, with busyFlag guarding it against running while a load is
 * in progress. getCoroutineContext ties coroutine scopes to the job that onDestroy cancels.
 */
package com.norrilix.coloring;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.ActivityBinding;
import app.ui.ActivityLayoutHolder;
import app.ui.ActivityScope;
import app.ui.AdBaseActivity;
import app.ui.AdSize;
import app.ui.Analytics;
import app.ui.AnalyticsEvent;
import app.ui.AnalyticsParam;
import app.ui.AppConfig;
import app.ui.ArrayUtils;
import app.ui.BackgroundTask;
import app.ui.BaseWrapper;
import app.ui.BoardSize;
import app.ui.BooleanUtils;
import app.ui.CancelWatcher;
import app.ui.ColorButtonClick;
import app.ui.ColorPalette;
import app.ui.ColoringStrings;
import app.ui.ConsentManager;
import app.ui.CoroutineDispatchers;
import app.ui.CoroutineLauncher;
import app.ui.DelayedRestartContinuation;
import app.ui.GlobalLayoutHandler;
import app.ui.ImageBitmapLoader;
import app.ui.ImageCallback;
import app.ui.ImageLoader2;
import app.ui.IntRange;
import app.ui.JobFactory;
import app.ui.Palette;
import app.ui.PrefKey;
import app.ui.ProgressClick;
import app.ui.RangeCursor;
import app.ui.ScreenInterface;
import app.ui.ToolbarClick;
import app.ui.ViewUtils;

/**
 * Also serves as a ScreenInterface by exposing its coroutine context and content view.
 */
public final class ColoringActivity extends AdBaseActivity implements ScreenInterface {
    public static final int initialIndex = 0;

    /**
     * Width and height used for the picture's layout params in loadQuestion. It must be non-null
     * before loadQuestion runs, or reading size.width fails.
     */
    public BoardSize imageSize;
    /**
     * Null until the first loadQuestion builds it. setupViews resets it so the palette is rebuilt
     * against the newly inflated rows.
     */
    public ColorPalette colorPalette;

    /**
     * The position in this list is the picture index. For example, index 2 selects "car", which
     * loads "coloring/images/car.png" and is logged as "image_2".
     */
    public final List<String> imageNames = ArrayUtils.asList(new String[]{
            "plane", "baby", "car", "bee", "helicopter",
            "cow", "ship", "crab", "train", "fish",
            "race_car", "dolphin", "duck", "goat", "shark",
            "sea_turtle", "turkey", "donkey"});
    /**
     * While this holds FALSE, setupViews defers loadQuestion to a global layout listener instead
     * of calling it directly.
     */
    public final AtomicReference<Boolean> layoutReady = new AtomicReference<>(Boolean.FALSE);
    /**
     * Cursor over 0 to imageNames.size() - 1. Its index picks the picture to show.
     */
    public RangeCursor progress;

    public ActivityBinding binding;
    public ActivityLayoutHolder gameViews;
    /**
     * Created in onCreate, cancelled in onDestroy, and used by getCoroutineContext as the parent
     * of each scope it builds.
     */
    public CancelWatcher scope;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAdExtras(getIntent());

        ActivityBinding binding = ActivityBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.root);

        ImageView logo = this.binding.loadingLogo;
        ImageLoader2 loader2 = getImageLoader();
        loader2.loadDrawable(logo, R.drawable.col_ic_loading_logo);

        if (!this.fullScreenAd) {
            restoreAdState();
        }

        // The job is created before the coroutine is launched. onDestroy cancels it, and
        // getCoroutineContext builds scopes on it.
        CancelWatcher job = JobFactory.create();
        this.scope = job;

        DelayedRestartContinuation cont = new DelayedRestartContinuation(this, null);
        CoroutineLauncher.launch(this, CoroutineDispatchers.main, cont);
    }

    @Override
    public final void onDestroy() {
        // Cancels the job before the base class tears down, so coroutines started on this scope
        // stop with the activity.
        ViewUtils.cancel(this.scope);
        super.onDestroy();
    }

    @Override
    public final AdSize createAdPolicy() {
        return ColoringStrings.BANNER_SIZE;
    }

    @Override
    public final String getPlacement() {
        return ColoringStrings.NAME;
    }

    @Override
    public final void pauseAd() {
        // Only the busy flag is reset here, since this screen holds no sound player to stop.
        this.busyFlag.resetFlag();
    }

    @Override
    public final PrefKey createPrefKey() {
        return ColoringStrings.PREF_KEY;
    }

    @Override
    public final void setupViews() {
        // With the 18 names, the range runs from 0 to 17 with step 1. An empty list would give the
        // range 0 to -1.
        int lastIndex = this.imageNames.size() - 1;
        IntRange range = new IntRange(0, lastIndex, 1);
        RangeCursor cursor = new RangeCursor(range);
        this.progress = cursor;

        LayoutInflater inflater = getLayoutInflater();
        View inflated = inflater.inflate(R.layout.coloring_activity_game, null, false);

        int bgId = R.id.bgLayout;
        // Unlike the animal sounds screen, each missing view throws at once with its own resource
        // name. The checks run in layout order, from bgLayout through prevQuestion.
        RelativeLayout bgLayout = (RelativeLayout) BaseWrapper.findRequiredView(inflated, bgId);
        if (bgLayout == null) {
            String missingId = inflated.getResources().getResourceName(bgId);
            String msg = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(msg);
        }

        int colorLayoutLeftId = R.id.colorLayoutLeft;
        RelativeLayout colorLayoutLeft = (RelativeLayout) BaseWrapper.findRequiredView(inflated, colorLayoutLeftId);
        if (colorLayoutLeft == null) {
            String missingId = inflated.getResources().getResourceName(colorLayoutLeftId);
            String msg = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(msg);
        }

        int colorLayoutRightId = R.id.colorLayoutRight;
        RelativeLayout colorLayoutRight = (RelativeLayout) BaseWrapper.findRequiredView(inflated, colorLayoutRightId);
        if (colorLayoutRight == null) {
            String missingId = inflated.getResources().getResourceName(colorLayoutRightId);
            String msg = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(msg);
        }

        int colors1Id = R.id.colors1;
        LinearLayout colors1 = (LinearLayout) BaseWrapper.findRequiredView(inflated, colors1Id);
        if (colors1 == null) {
            String missingId = inflated.getResources().getResourceName(colors1Id);
            String msg = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(msg);
        }

        int colors2Id = R.id.colors2;
        LinearLayout colors2 = (LinearLayout) BaseWrapper.findRequiredView(inflated, colors2Id);
        if (colors2 == null) {
            String missingId = inflated.getResources().getResourceName(colors2Id);
            String msg = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(msg);
        }

        int colors3Id = R.id.colors3;
        LinearLayout colors3 = (LinearLayout) BaseWrapper.findRequiredView(inflated, colors3Id);
        if (colors3 == null) {
            String missingId = inflated.getResources().getResourceName(colors3Id);
            String msg = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(msg);
        }

        int colors4Id = R.id.colors4;
        LinearLayout colors4 = (LinearLayout) BaseWrapper.findRequiredView(inflated, colors4Id);
        if (colors4 == null) {
            String missingId = inflated.getResources().getResourceName(colors4Id);
            String msg = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(msg);
        }

        int gameSetHomeId = R.id.gamesetHome;
        ImageView gameSetHome = (ImageView) BaseWrapper.findRequiredView(inflated, gameSetHomeId);
        if (gameSetHome == null) {
            String missingId = inflated.getResources().getResourceName(gameSetHomeId);
            String msg = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(msg);
        }

        int nextQuestionId = R.id.nextQuestion;
        ImageView nextQuestion = (ImageView) BaseWrapper.findRequiredView(inflated, nextQuestionId);
        if (nextQuestion == null) {
            String missingId = inflated.getResources().getResourceName(nextQuestionId);
            String msg = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(msg);
        }

        int prevQuestionId = R.id.prevQuestion;
        ImageView prevQuestion = (ImageView) BaseWrapper.findRequiredView(inflated, prevQuestionId);
        if (prevQuestion == null) {
            String missingId = inflated.getResources().getResourceName(prevQuestionId);
            String msg = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(msg);
        }

        // The layout's root must be a RelativeLayout, or this cast throws a ClassCastException.
        RelativeLayout rootView = (RelativeLayout) inflated;
        ActivityLayoutHolder holder = new ActivityLayoutHolder(
                rootView,
                bgLayout,
                colors1,
                colors2,
                colors3,
                colors4,
                gameSetHome,
                nextQuestion,
                prevQuestion);
        this.gameViews = holder;

        setContentView(rootView);

        ImageView prevBtn = this.gameViews.prevQuestion;
        // ToolbarClick kinds 0 and 1 select the previous and next actions. Home uses ProgressClick
        // kind 2 through ViewUtils.bindClick.
        ToolbarClick prevClick = new ToolbarClick(this, 0);
        prevBtn.setOnClickListener(prevClick);

        ImageView nextBtn = this.gameViews.nextQuestion;
        ToolbarClick nextClick = new ToolbarClick(this, 1);
        nextBtn.setOnClickListener(nextClick);

        ImageView homeBtn = this.gameViews.gamesetHome;
        ProgressClick homeClick = new ProgressClick(this, 2);
        ViewUtils.bindClick(homeBtn, homeClick);

        this.colorPalette = null;

        // The store key is set before any getIntPref call, so "cl_last" is read from the coloring
        // store.
        getSharedPrefs().setKey(ColoringStrings.STORE_KEY);

        RangeCursor cursorObj = this.progress;
        // Defaults to 0 when nothing has been saved yet, which is the first picture, "plane".
        int saved = getSharedPrefs().getIntPref("cl_last", 0);
        cursorObj.setIndex(saved);

        Boolean ready = this.layoutReady.get();
        if (!ready) {
            // Wait for the first layout pass before showing the picture
            View container = this.gameViews.rootLayout;

            ViewTreeObserver observer = container.getViewTreeObserver();
            // Handler kind 3 is expected to continue once the layout has been measured, at which
            // point the picture size can be known.
            GlobalLayoutHandler layoutHandler = new GlobalLayoutHandler(this, 3);
            observer.addOnGlobalLayoutListener(layoutHandler);
            return;
        }

        loadQuestion();
    }

    @Override
    public final ActivityScope getCoroutineContext() {
        CancelWatcher job = this.scope;
        return BaseWrapper.createScope(CoroutineDispatchers.main, job);
    }

    @Override
    public final View getContentView() {
        return this.gameViews.rootLayout;
    }

    /**
     * Reading busyFlag gives three cases. FALSE sets the flag and continues, and TRUE returns at
     * once. null matches neither and continues without setting the flag, which is set later at the
     * end of the method.
     */
    public final void loadQuestion() {
        Boolean flag = this.busyFlag.getFlag();
        if (BooleanUtils.areEqual(flag, Boolean.FALSE)) {
            this.busyFlag.setFlag();
        } else if (BooleanUtils.areEqual(flag, Boolean.TRUE)) {
            return;
        }

        ConsentManager consent = this.adController;
        // adController may be null, in which case the consent check is skipped.
        if (consent != null) {
            consent.checkState();
        }

        this.flags.resetFlag();

        ImageView prevQuestionView = this.gameViews.prevQuestion;
        // The buttons are hidden but keep their layout space.
        prevQuestionView.setVisibility(View.INVISIBLE);

        ImageView nextQuestionView = this.gameViews.nextQuestion;
        nextQuestionView.setVisibility(View.INVISIBLE);

        ColorPalette palette = this.colorPalette;
        if (palette == null) {
            ImageBitmapLoader loader = getBitmapLoader();

            ActivityLayoutHolder views = this.gameViews;
            RelativeLayout rootLayout = views.rootLayout;

            LinearLayout colors1 = views.colors1;
            LinearLayout colors2 = views.colors2;
            LinearLayout colors3 = views.colors3;
            LinearLayout colors4 = views.colors4;

            List<LinearLayout> colorRows = ArrayUtils.asList(new LinearLayout[]{colors1, colors2, colors3, colors4});

            ColorPalette newPalette = new ColorPalette(
                    this,
                    loader,
                    rootLayout,
                    colorRows);

            List<Integer> colorsList = Palette.COLORS;

            // The button side is 60% of the colorBtn dimension, with a floor of 20 pixels. For
            // example, 80px gives 48 and 30px gives 18, which is raised to 20.
            float btnSizeRaw = getResources().getDimension(R.dimen.colorBtn);
            int btnSize = (int) (btnSizeRaw * 0.6);

            if (btnSize == 0 || btnSize < 20) {
                btnSize = 20;
            }

            Iterator it = colorsList.iterator();
            int index = 0;
            while (it.hasNext()) {
                // i holds the next index, but index is only advanced at the end of the loop body,
                // so the current color uses index.
                int i = index + 1;
                int color = ((Number) it.next()).intValue();
                int margin = (int) getResources().getDimension(R.dimen.colorBtnMargin);

                View colorBtn = new View(this);

                if (btnSize <= 0) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                if (btnSize <= 0) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }

                ViewGroup.MarginLayoutParams lp = new RelativeLayout.LayoutParams(btnSize, btnSize);
                lp.setMargins(margin, margin, margin, margin);

                colorBtn.setLayoutParams(lp);
                colorBtn.setBackgroundColor(color);
                // The background resource replaces the plain color just set. mutate gives this
                // button its own copy of the drawable, so setColor tints only this button and not
                // others sharing the resource.
                colorBtn.setBackgroundResource(R.drawable.color_btn_unselected);

                GradientDrawable gradient = (GradientDrawable) colorBtn.getBackground().mutate();
                gradient.setColor(color);

                // The listener is given the palette, the color and the button itself, so a tap can
                // mark this button as selected.
                ColorButtonClick click = new ColorButtonClick(newPalette, color, colorBtn);
                colorBtn.setOnClickListener(click);

                // Colors fill rows in order. For example, if columns were 5, colors 0 to 4 would
                // go into colors1 and colors 5 to 9 into colors2. The color count must fit in the
                // four rows, or rows.get throws.
                int rowIndex = index / newPalette.columns;
                ViewGroup row = (ViewGroup) newPalette.rows.get(rowIndex);

                row.addView(colorBtn);

                LinkedHashMap map = newPalette.colorViews;
                // Maps each button to its color, keeping insertion order, which is the palette
                // order.
                map.put(colorBtn, color);

                index = i;
            }

            this.colorPalette = newPalette;
        }

        ColorPalette activePalette = this.colorPalette;

        RangeCursor cursor = this.progress;
        // The index is read again from prefs on every load, so the picture shown follows the
        // stored "cl_last" value rather than any earlier cursor position.
        int saved = getSharedPrefs().getIntPref("cl_last", 0);
        cursor.setIndex(saved);

        int idx = this.progress.index;

        // idx must lie within 0 to 17, or get throws an IndexOutOfBoundsException.
        String imageName = this.imageNames.get(idx);

        BoardSize size = this.imageSize;

        // Replace the picture shown in the palette's container
        activePalette.selection = null;
        Context context = activePalette.activity;
        // A fresh ImageView is built for each load. It stays invisible until the load completes,
        // and it is sized from imageSize.
        ImageView imageView = new ImageView(context);
        imageView.setDrawingCacheEnabled(true);
        imageView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size.width, size.height);
        // The picture is centered in its container.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(params);
        ViewGroup group = activePalette.imageContainer;
        // Removing all children first ensures the container never holds more than one picture at a
        // time.
        group.removeAllViews();
        group.addView(imageView);

        String imagePath = "coloring/images/" + imageName + ".png";
        String basePath = (String) AppConfig.assetBaseUrl.target;
        Context applicationContext = context.getApplicationContext();
        BackgroundTask task = new BackgroundTask();
        ImageCallback callback = new ImageCallback(activePalette, 4, imageView);
        // The bitmap is loaded on the calling thread before the coroutine starts. The launched
        // ImageCallback kind 8 then runs the background task and hands off to the kind 4 callback.
        imageView.setImageBitmap(ImageBitmapLoader.loadBitmap(applicationContext, imagePath));
        CoroutineLauncher.launch(new ImageCallback(task, 8, callback));

        Analytics analytics = Analytics.INSTANCE;

        // Produces names such as "image_3" for index 3, logged under the "color_tap" event.
        StringBuilder builder = new StringBuilder("image_");

        builder.append(this.progress.index);

        AnalyticsParam param = new AnalyticsParam("name", builder.toString());
        AnalyticsEvent evt = new AnalyticsEvent("color_tap", param);

        analytics.track(evt);

        // The flag is set again at the end of the load. ImageCallback kind 4 resets it once the
        // picture is ready.
        this.busyFlag.setFlag();
    }
}
