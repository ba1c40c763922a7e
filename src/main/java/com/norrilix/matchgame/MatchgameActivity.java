/*
 * Runs the match game screen: onCreate shows a loading layout, sets up ads and a coroutine job,
 * and starts the first background task. setupViews later swaps in the game layout, loads the
 * background image, reads the sound and hide-cards preferences, and calls clearBoard. clearBoard
 * empties both card rows and queues an ActionTask on the UI thread. addCards fills one row with
 * image tiles built from paired Resource and Card lists. The fields hold state shared across these
 * steps: the view binding, the card lists, the preference flags and the job that onDestroy
 * cancels.
 */
package com.norrilix.matchgame;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;
import com.norrilix.matchgame.greendao.Resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.ActionTask;
import app.ui.ActivityBinding;
import app.ui.ActivityCallback;
import app.ui.ActivityScope;
import app.ui.AdBaseActivity;
import app.ui.AdSize;
import app.ui.AppConfig;
import app.ui.BaseWrapper;
import app.ui.BooleanUtils;
import app.ui.CancelWatcher;
import app.ui.Card;
import app.ui.CardImageView;
import app.ui.ConsentManager;
import app.ui.CoroutineDispatchers;
import app.ui.CoroutineLauncher;
import app.ui.DelayedActionContinuation;
import app.ui.GameBinding;
import app.ui.GameConfig;
import app.ui.ImageLoader;
import app.ui.ImageLoader2;
import app.ui.ImageRequest;
import app.ui.ImageRequestListener;
import app.ui.ImageTransform;
import app.ui.JobFactory;
import app.ui.LazyHolder;
import app.ui.LookupHelper;
import app.ui.PrefKey;
import app.ui.ScreenInterface;
import app.ui.Styleable;
import app.ui.TileClickListener;
import app.ui.ToolbarViews;
import app.ui.ViewUtils;

/**
 * Match game screen. It first shows a loading layout, then builds the game layout in setupViews and
 * fills two card rows in addCards.
 */
public final class MatchgameActivity extends AdBaseActivity implements ScreenInterface {
    /**
     * Fixed list of four category values, exposed publicly for other code to read.
     */
    public static final int[] CATEGORIES = {0, 1, 2, 3};
    public boolean soundEnabled;
    public ActivityBinding loadingBinding;
    public GameBinding binding;
    public boolean busy;
    public Card currentCard;
    public int categoryIndex;
    public int category;
    public CancelWatcher job;
    /**
     * Built in the constructor around an ActivityCallback with code 0, so whatever it holds is
     * created on first use rather than with the activity.
     */
    public final LazyHolder daoHelper;
    /**
     * Cards kept for the top row; the constructor only creates it empty.
     */
    public final ArrayList topCards;
    public final ArrayList bottomCards;
    public boolean hideCards;
    public boolean active;
    /**
     * Set to 4 in the constructor and final, so it cannot change for the life of the activity.
     */
    public final int cardsPerRow;

    public MatchgameActivity() {
        ActivityCallback callback = new ActivityCallback(this, 0);
        daoHelper = new LazyHolder(callback);
        topCards = new ArrayList<>();
        bottomCards = new ArrayList<>();
        // hideCards starts from the key's default so it has a value before setupViews reads the
        // stored preference.
        hideCards = (Boolean) GameConfig.hideCardsKey.defaultValue;
        active = true;
        cardsPerRow = 4;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads ad-related extras from the launching intent before any layout is set up.
        readAdExtras(getIntent());
        // The loading layout is only temporary; setupViews later calls setContentView again with
        // the game layout.
        setContentView((loadingBinding = ActivityBinding.inflate(getLayoutInflater())).root);
        // The logo lives on the loading layout, so it is loaded right after that layout becomes
        // the content view.
        ImageView loadingLogo = loadingBinding.loadingLogo;
        getImageLoader().loadDrawable(loadingLogo, R.drawable.mg_ic_loading_logo);
        if (!fullScreenAd) {
            restoreAdState();
        }
        // onDestroy cancels this job, and getCoroutineContext builds its scope on it, so it must
        // be assigned before any of them run.
        job = JobFactory.create();
        // Starts the first asynchronous step on the main dispatcher; the job created just above
        // must already exist when it runs.
        CoroutineLauncher.launch(this, CoroutineDispatchers.main, new DelayedActionContinuation(this, null));
    }

    @Override
    public final void onDestroy() {
        // Cancelled before super.onDestroy so no coroutine tied to this job keeps running once the
        // activity is torn down.
        ViewUtils.cancel(job);
        super.onDestroy();
    }

    @Override
    public final AdSize createAdPolicy() {
        return GameConfig.adSize;
    }

    @Override
    public final String getPlacement() {
        return GameConfig.placement;
    }

    @Override
    public final void pauseAd() {
        // Resets the flag that clearBoard checks.
        busyFlag.resetFlag();
    }

    @Override
    public final PrefKey createPrefKey() {
        return GameConfig.prefKey;
    }

    @Override
    public final void setupViews() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent, so the root's layout params come from setContentView below
        // rather than from a parent container.
        View view = layoutInflater.inflate(R.layout.match_game_activity_game, null, false);
        // missingId always holds the ID of the view being looked up. If the labeled block exits
        // early, the exception below names that view.
        int missingId = R.id.appBackgroundImage;
        ImageView appBackgroundImage = (ImageView) BaseWrapper.findRequiredView(view, R.id.appBackgroundImage);
        // Each required view is checked in turn. The first null one breaks out of this block with
        // its ID in missingId, or in missingToolbarId for views inside the toolbar. Example: if
        // downside is null, missingId is still downside and the exception names it.
        missing: {
            if (appBackgroundImage != null) {
                missingId = R.id.downside;
                LinearLayout downside = (LinearLayout) BaseWrapper.findRequiredView(view, R.id.downside);
                if (downside != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    LinearLayout sides = (LinearLayout) BaseWrapper.findRequiredView(view, R.id.sides);
                    if (sides != null) {
                        View toolbar = BaseWrapper.findRequiredView(view, R.id.toolbar);
                        if (toolbar != null) {
                            int missingToolbarId = R.id.btnShadow;
                            ImageView btnShadow = (ImageView) BaseWrapper.findRequiredView(toolbar, R.id.btnShadow);
                            if (btnShadow != null) {
                                missingToolbarId = R.id.gamesetHome;
                                ImageView gamesetHome = (ImageView) BaseWrapper.findRequiredView(toolbar, R.id.gamesetHome);
                                if (gamesetHome != null) {
                                    RelativeLayout toolbarRoot = (RelativeLayout) toolbar;
                                    ToolbarViews toolbarViews = new ToolbarViews(btnShadow, 8, gamesetHome);
                                    LinearLayout upside = (LinearLayout) BaseWrapper.findRequiredView(view, R.id.upside);
                                    if (upside != null) {
                                        // The binding is assigned only when every lookup succeeds,
                                        // so getContentView and clearBoard must not run before
                                        // this point.
                                        binding = new GameBinding(root, appBackgroundImage, downside, sides,
                                                toolbarViews, upside);
                                        setContentView(root);
                                        ImageLoader2 imageLoader = getImageLoader();
                                        // Builds a URL from the configured asset base, for example
                                        // base + "/APP_BACKGROUND/bg.png".
                                        String backgroundPath = (String) AppConfig.assetBaseUrl.target
                                                + "/APP_BACKGROUND/bg.png";
                                        ImageView backgroundView = binding.appBackgroundImage;
                                        ImageTransform transform = ImageTransform.DEFAULT;
                                        Uri uri = Uri.parse(backgroundPath);
                                        ImageLoader loader = imageLoader.imageLoader;
                                        new ImageRequest(loader, uri, 0).into(backgroundView,
                                                new ImageRequestListener(transform, 12));
                                        ViewUtils.bindClick(binding.toolbar.btnShadow,
                                                new ActivityCallback(this, 2));
                                        // The stored preferences replace the constructor defaults
                                        // here, before clearBoard, which leads to card building
                                        // that reads hideCards.
                                        soundEnabled = getSharedPrefs().getBooleanPref(GameConfig.soundKey);
                                        hideCards = getSharedPrefs().getBooleanPref(GameConfig.hideCardsKey);
                                        ViewUtils.bindClick(binding.toolbar.gamesetHome,
                                                new ActivityCallback(this, 3));
                                        // clearBoard runs before hideLoading, so the rows are
                                        // already emptied by the time the loading layout is
                                        // dismissed.
                                        clearBoard();
                                        hideLoading();
                                        return;
                                    }
                                    missingId = R.id.upside;
                                    break missing;
                                }
                            }
                            // Uses the toolbar's own resources to name the missing child, since
                            // the child IDs belong to the toolbar sub-layout.
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(toolbar.getResources().getResourceName(missingToolbarId)));
                        }
                        missingId = R.id.toolbar;
                    } else {
                        missingId = R.id.sides;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final ActivityScope getCoroutineContext() {
        return BaseWrapper.createScope(CoroutineDispatchers.main, job);
    }

    @Override
    public final View getContentView() {
        // Reads binding, which is null until setupViews succeeds, so this is valid only after that
        // point.
        return binding.contentLayout;
    }

    public final void clearBoard() {
        // Three cases are possible. FALSE sets the flag and continues. TRUE returns at once, so a
        // second call does nothing until pauseAd resets the flag. A null flag continues without
        // setting it.
        Boolean flag = busyFlag.getFlag();
        if (BooleanUtils.areEqual(flag, Boolean.FALSE)) {
            busyFlag.setFlag();
        } else if (BooleanUtils.areEqual(flag, Boolean.TRUE)) {
            return;
        }
        ConsentManager controller = adController;
        if (controller != null) {
            controller.checkState();
        }
        // Both rows are emptied before the ActionTask is queued, so new cards are not added next
        // to old ones.
        binding.firstCardRow.removeAllViews();
        binding.secondCardRow.removeAllViews();
        // runOnUiThread runs the task at once when already on the UI thread. Otherwise it posts
        // the task to the main thread.
        runOnUiThread(new ActionTask(this, 8));
    }

    public final void addCards(List resourceList, List cardList, LinearLayout layout, boolean shadowed) {
        // index walks resourceList in step with cardList, so resourceList needs at least as many
        // items as cardList. Otherwise get(index) throws IndexOutOfBoundsException. An empty
        // cardList adds nothing.
        Iterator iterator = cardList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            Card card = (Card) iterator.next();
            // getDimension returns pixels as a float, and the cast drops the fraction.
            int cardSize = (int) getResources().getDimension(R.dimen.gameCardSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardSize, cardSize);
            params.weight = 1.0F;
            params.gravity = Gravity.CENTER;
            // MATCH_PARENT overrides the cardSize passed to the constructor. Together with weight 1,
            // cards share the row space equally.
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            int margin = (int) getResources().getDimension(R.dimen.cardImageMargin);
            params.setMargins(margin, margin, margin, margin);
            CardImageView background = null;
            CardImageView imageView = new CardImageView(this, null, 0);
            // With a null attribute set, the values come from the activity theme. Slot 0 of ATTRS
            // supplies the optional foreground, and the array is recycled once it has been read.
            TypedArray array = obtainStyledAttributes(null, Styleable.ATTRS);
            Drawable drawable = array.getDrawable(0);
            if (drawable != null) {
                imageView.setForeground(drawable);
            }
            array.recycle();
            int padding = (int) imageView.getResources().getDimension(R.dimen.cardImagePadding);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setLayoutParams(params);
            // Each tile's click listener is bound to its own Card, so a click reports which card
            // was tapped.
            imageView.setOnClickListener(new TileClickListener(this, 2, card));
            Resource resource = (Resource) resourceList.get(index);
            // For a resource with category "fruit" and path "apple", assetPath is "fruit/apple",
            // and the URL below becomes base + "/" + imagePathPrefix + "fruit/apple.png".
            String assetPath = resource.getCategory() + "/" + resource.getPath();
            // The card takes its name from the resource at the same position.
            card.name = resource.getName();
            // Setting card.tile here is what the hideCards branch below reads back.
            card.tile = imageView;
            ImageLoader2 imageLoader = getImageLoader();
            String imagePath = GameConfig.imagePathPrefix + assetPath + ".png";
            String url = (String) AppConfig.assetBaseUrl.target + "/" + imagePath;
            ImageTransform transform = ImageTransform.DEFAULT;
            Uri uri = Uri.parse(url);
            ImageLoader loader = imageLoader.imageLoader;
            new ImageRequest(loader, uri, 0).into(imageView, new ImageRequestListener(transform, 12));
            // card.tile is the image view assigned above, so the transparent card resource
            // is applied to the view just built.
            if (hideCards) {
                CardImageView cardBackground = card.tile;
                if (cardBackground != null) {
                    background = cardBackground;
                }
                background.setBackgroundResource(R.drawable.card_transparent);
            }
            // shadowed tiles get the matchShadow colour with MULTIPLY, which darkens every pixel
            // of the loaded image rather than replacing it.
            if (shadowed) {
                getBitmapLoader();
                int shadowColor = LookupHelper.getColor(this, R.color.matchShadow);
                imageView.setColorFilter(shadowColor, PorterDuff.Mode.MULTIPLY);
            }
            // Tiles are appended in list order, so the row shows them in the same order as
            // cardList.
            layout.addView(imageView);
            index = nextIndex;
        }
    }

    /**
     * soundEnabled is assigned only in setupViews. Before that it keeps the field default, false,
     * so no sound plays.
     */
    public final void playSound(String sound) {
        if (soundEnabled) {
            LookupHelper.playSound(getSoundPlayer(), sound);
        }
    }
}
