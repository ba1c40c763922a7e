/*
 * An ad-backed puzzle screen that shows the questions of level 1, read with greenDAO in Sequence
 * order, one at a time as a PuzzleBoard over bgLayout. It saves the current question index in
 * shared preferences so setupViews can restore it. onCreate shows a loading logo and posts a
 * PuzzleAction. setupViews wires the views, the optional grid picker and the question list, then
 * calls loadNextQuestion either at once or after a global layout. loadNextQuestion picks the
 * question at the cursor and saves the index, and showQuestion sizes, positions and builds the
 * board. busyFlag marks work in progress and is set and cleared across these steps and by pauseAd.
 */
package ocos.app.puzzle;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ocos.puzzle.greendao.GreenDaoHelper;
import ocos.puzzle.greendao.Level;
import ocos.puzzle.greendao.Question;
import ocos.puzzle.greendao.QuestionDao;

import app.ui.ActivityBinding;
import app.ui.AdBaseActivity;
import app.ui.AdSize;
import app.ui.AlphaConstants;
import common.AssetImage;
import app.ui.AssetSoundPlayer;
import app.ui.BackgroundTask;
import app.ui.BalloonLayer;
import app.ui.BaseWrapper;
import app.ui.BitmapHolder;
import app.ui.BoardMargins;
import app.ui.BoardSize;
import app.ui.BooleanUtils;
import app.ui.ConsentManager;
import common.ContextAction;
import app.ui.CoroutineLauncher;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.QueryBuilder;
import common.DimensionPicker;
import common.DimensionSettings;
import app.ui.Dispatcher;
import app.ui.GameState;
import app.ui.GlobalLayoutHandler;
import app.ui.GridSize;
import app.ui.ImageBitmapLoader;
import app.ui.ImageTransform;
import app.ui.IntRange;
import app.ui.DatabaseConfig;
import app.ui.LazyHolder;
import app.ui.LazyValue;
import app.ui.LookupHelper;
import app.ui.ModeUtil;
import app.ui.PrefKey;
import common.PuzzleAction;
import app.ui.PuzzleBoard;
import common.PuzzleClickListener;
import common.PuzzleConfig;
import app.ui.PuzzleSession;
import app.ui.RangeCursor;
import app.ui.ScaleConstants;
import app.ui.SharedPrefsReader;
import app.ui.SnapAnimator;
import common.TextJoiner;

public class PuzzleActivity extends AdBaseActivity {

    public static final int START_POSITION = 0;

    public ActivityBinding binding;
    public ImageView mainImage;
    public boolean soundOn;
    public RelativeLayout bgLayout;
    public ImageView prevButton;
    public ImageView nextButton;
    public BalloonLayer balloonEffect;
    /**
     * Holds a Boolean; loadNextQuestion sets it to false each time it shows a question.
     */
    public final AtomicReference loading = new AtomicReference(Boolean.FALSE);
    public BoardSize screenSize;
    public PuzzleBoard currentPuzzle;
    /**
     * Level 1 questions in ascending Sequence order. questionCursor indexes into this list, so
     * setupViews builds the two together.
     */
    public List questions = new ArrayList();
    public RangeCursor questionCursor;
    /**
     * Asset path of the current question image. loadNextQuestion sets it before showQuestion reads
     * it through loadQuestionBitmap.
     */
    public String imagePath = "";
    /**
     * setupViews reads this flag. When it is true the first question loads at once; otherwise
     * loading waits for a global layout of bgLayout.
     */
    public final AtomicReference ready = new AtomicReference(Boolean.FALSE);
    public GridSize grid;
    public SnapAnimator animatedViews;
    public final LazyValue lazyAppState;
    public final LazyHolder lazyDbHelper;
    public final LazyHolder lazyDimensions;
    /**
     * One mutable object shared by every board: showQuestion overwrites all four fields for each
     * question and passes this same instance on.
     */
    public final BoardMargins margins;
    public final boolean dimensionsEnabled;
    public final double scaleRatio;
    public final LazyHolder lazyLevelKey;

    public PuzzleActivity() {
        this.lazyAppState = BaseWrapper.lazy(new ImageTransform(this, 0x15));
        this.lazyDbHelper = new LazyHolder(new PuzzleAction(this, 0));
        this.lazyDimensions = new LazyHolder(new PuzzleAction(this, 7));
        this.margins = new BoardMargins(0, 0, 0, 0);
        // Starting grid. When dimensions are enabled, setupViews replaces it with the grid
        // selected in the picker.
        this.grid = PuzzleConfig.DEFAULT_GRID;
        this.dimensionsEnabled = true;
        // The literal is checked by AlphaConstants.checkValue before the same value is stored in
        // scaleRatio.
        AlphaConstants.checkValue(0.5d);
        this.scaleRatio = 0.5;
        this.lazyLevelKey = new LazyHolder(new PuzzleAction(this, 6));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Ad extras come from the launching intent; restoreAdState runs only when no full-screen
        // ad is flagged.
        readAdExtras(getIntent());
        if (!fullScreenAd) {
            restoreAdState();
        }
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ImageView logoView = binding.loadingLogo;
        // The loading logo is drawn into the inflated binding before any game view exists.
        getImageLoader().loadDrawable(logoView, getLoadingLogoResId());
        CoroutineLauncher.post(new PuzzleAction(this, 3));
    }

    @Override
    public final void setupViews() {
        // Replaces the loading layout set in onCreate, so every findViewById below searches the
        // game layout.
        setContentView(getLayoutResId());
        ImageView backgroundView = (ImageView) findViewById(R.id.pz_appBackgroundImage);
        getImageLoader().loadAsset(getBackgroundImage(), backgroundView);
        ((ImageView) findViewById(R.id.prevQuestion)).setOnClickListener(new PuzzleClickListener(this, 0));
        ((ImageView) findViewById(R.id.nextQuestion)).setOnClickListener(new PuzzleClickListener(this, 1));
        // The home button is optional and checked for null. The prev and next buttons are not
        // checked, so a layout without them throws NullPointerException.
        View homeButton = (ImageView) findViewById(R.id.gamesetHome);
        if (homeButton != null) {
            homeButton.setOnClickListener(new PuzzleClickListener(this, 2));
        }
        bgLayout = (RelativeLayout) findViewById(R.id.bgLayout);
        mainImage = (ImageView) findViewById(R.id.mainImage);
        prevButton = (ImageView) findViewById(R.id.prevQuestion);
        nextButton = (ImageView) findViewById(R.id.nextQuestion);
        SharedPrefsReader settingsPrefs = getSharedPrefs();
        // Sound is read once here; later changes to the preference are not seen until setupViews
        // runs again.
        soundOn = settingsPrefs.getBooleanPref(PuzzleConfig.SOUND_KEY);
        if (isDimensionsEnabled()) {
            DimensionSettings dimensions = (DimensionSettings) lazyDimensions.getValue();
            ImageView dimensionsButton = (ImageView) findViewById(R.id.btnDimensions);
            ContextAction action = new ContextAction(this, 4);
            DimensionPicker picker = new DimensionPicker(dimensions, dimensionsButton, action);
            picker.onOpened = new PuzzleAction(this, 8);
            picker.onClosed = new PuzzleAction(this, 9);
            // The picker's current selection becomes the grid used for boards built from now on.
            setGrid(dimensions.getSelectedGrid());
        }
        // Only level 1 is queried: questions are filtered by its id and sorted by Sequence in
        // ascending order.
        Level level = new Level(1L);
        QueryBuilder queryBuilder =
                ((GreenDaoHelper) lazyDbHelper.getValue()).getDaoSession().getQuestionDao().queryBuilder();
        Property levelIdProperty = QuestionDao.Properties.LevelId;
        Long levelId = level.getId();
        queryBuilder.where(levelIdProperty.eq(levelId));
        queryBuilder.orderAsc(QuestionDao.Properties.Sequence);
        questions = queryBuilder.build().list();
        int lastIndex = questions.size() - 1;
        // The range covers every list index: 12 questions give 0 to 11 in steps of 1.
        IntRange range = new IntRange(0, lastIndex, 1);
        RangeCursor cursor = questionCursor = new RangeCursor(range);
        // Restore the last saved question index for this level
        SharedPrefsReader prefs = getSharedPrefs();
        PrefKey levelKey = (PrefKey) lazyLevelKey.getValue();
        int defaultIndex = ((Number) levelKey.defaultValue).intValue();
        // The saved index is read under the level key, falling back to the PrefKey default when
        // nothing is stored yet.
        cursor.setIndex(prefs.getIntPref(levelKey.key, defaultIndex));
        if ((Boolean) ready.get()) {
            loadNextQuestion();
        } else {
            bgLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this, 5));
        }
    }

    @Override
    public AdSize createAdPolicy() {
        return PuzzleConfig.AD_SIZE;
    }

    @Override
    public PrefKey createPrefKey() {
        return PuzzleConfig.PREF_KEY;
    }

    @Override
    public String getPlacement() {
        return PuzzleConfig.PLACEMENT;
    }

    public AssetImage getBackgroundImage() {
        return new AssetImage("APP_BACKGROUND/bg.png", 2);
    }

    public boolean isDimensionsEnabled() {
        return dimensionsEnabled;
    }

    public DatabaseConfig getLayoutType() {
        return PuzzleConfig.LAYOUT_TYPE;
    }

    /**
     * The path is built by ModeUtil.concat from a fixed folder prefix, the question's name and a
     * .png suffix.
     */
    public String getQuestionImagePath(String name) {
        return ModeUtil.concat("kidspuzzle/questions/", name, ".png");
    }

    public int getLayoutResId() {
        return R.layout.puzzle_activity_game;
    }

    public String getLastKey() {
        return "pz_last";
    }

    public int getLoadingLogoResId() {
        return R.drawable.pz_ic_loading_logo;
    }

    /**
     * The value is checked and then returned; showQuestion stores it as the board's dimAlpha and
     * passes it to setOverlay.
     */
    public double getZoomFactor() {
        AlphaConstants.checkValue(0.2);
        return 0.2;
    }

    public GridSize getGrid() {
        return grid;
    }

    /**
     * Loads from imagePath, so it returns the image of whichever question loadNextQuestion set
     * most recently.
     */
    public Bitmap loadQuestionBitmap() {
        getBitmapLoader();
        return ImageBitmapLoader.loadBitmap(this, imagePath);
    }

    /**
     * The board is square whatever the image size: width equals board height, so a 1000-pixel-high
     * screen gives 900 by 900.
     */
    public int scaleWidth(int originalWidth, int originalHeight) {
        return getBoardHeight();
    }

    public int centerLeft(int imageWidth, int imageHeight) {
        int availableWidth = screenSize.width - scaleWidth(imageWidth, imageHeight);
        return availableWidth / 2;
    }

    public int centerTop() {
        // Centers the board in the 10% of height that getBoardHeight leaves over: a 1000-pixel
        // screen gives a 900-pixel board and a top offset of 50.
        return (screenSize.height - getBoardHeight()) / 2;
    }

    public int getBoardHeight() {
        // The cast truncates toward zero: a height of 1081 gives 972.9, stored as 972.
        double height = screenSize.height * 0.9;
        return (int) height;
    }

    public final void showButtons() {
        prevButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
    }

    public final void hideButtons() {
        prevButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        // Unlike showButtons, hiding the buttons also clears the busy flag.
        busyFlag.resetFlag();
    }

    @Override
    public final void pauseAd() {
        BalloonLayer balloonLayer = balloonEffect;
        if (balloonLayer != null) {
            balloonLayer.stop();
            // A celebration cut short leaves prev and next for the player to go on.
            showButtons();
        }
        // Clears the animation on every view the snap animator is still tracking.
        SnapAnimator animatedViewsUtil = animatedViews;
        if (animatedViewsUtil != null) {
            for (ImageView view : animatedViewsUtil.activeViews) {
                view.clearAnimation();
            }
        }

        PuzzleBoard board = currentPuzzle;
        if (board != null) {
            board.cancelAnimations();
        }

        // Whatever was running, the busy flag ends cleared so the next load is not blocked.
        busyFlag.resetFlag();
    }

    public final void setTimerActive(boolean active) {
        if (active) {
            busyFlag.setFlag();
        } else if (!active) {
            busyFlag.resetFlag();
        }
    }

    /**
     * Marks the board unsolved, lays its shapes out over the full screen size, then shows the
     * navigation buttons.
     */
    public void onQuestionReady(PuzzleBoard board) {
        board.setSolved(false);

        BoardSize size = screenSize;

        board.layoutShapes(size);

        showButtons();
    }

    public final void showBalloons() {
        // Sound plays only if the sound preference was on when setupViews ran.
        if (soundOn) {
            LookupHelper.playSound(getSoundPlayer(), "sound/success.ogg");
        }

        // The busy flag stays set while the balloons run.
        busyFlag.setFlag();

        BalloonLayer layer = balloonEffect = new BalloonLayer(
                this, getSettings(), getSoundPlayer(),
                soundOn,
                (int) this.getResources().getDimension(R.dimen.balloonSize),
                new PuzzleAction(this, 1)
        );

        // Kept in balloonEffect so pauseAd can stop it later.
        layer.show(bgLayout);
    }

    /**
     * Each board gets the grid returned by getGrid at this moment, along with the shared margins
     * and scaleRatio.
     */
    public PuzzleBoard createQuestionView(BoardSize size) {
        PuzzleSession questionLoader = (PuzzleSession) puzzleSession.getValue();
        ImageBitmapLoader questionImageLoader = getBitmapLoader();
        GameState gameSettings = getSettings();
        AssetSoundPlayer tonePlayer = getSoundPlayer();
        RelativeLayout gameLayout = bgLayout;
        GridSize currentGrid = getGrid();
        double ratio = scaleRatio;
        BoardMargins layoutMargins = margins;

        return new PuzzleBoard(this, questionLoader, questionImageLoader, gameSettings,
                tonePlayer, gameLayout, currentGrid, size, layoutMargins, ratio);
    }

    public void setGrid(GridSize grid) {
        this.grid = grid;
    }

    @Override
    public final View getContentView() {
        return bgLayout;
    }

    public final void loadNextQuestion() {
        // Three cases: false sets the flag and carries on; true returns at once, so a load already
        // in progress blocks a second one; any other value, such as null, carries on without
        // setting it.
        Boolean flag = busyFlag.getFlag();
        Boolean notSet = Boolean.FALSE;

        if (BooleanUtils.areEqual(flag, notSet)) {
            busyFlag.setFlag();
        } else if (BooleanUtils.areEqual(flag, Boolean.TRUE)) {
            return;
        }

        ConsentManager consent = adController;

        if (consent != null) {
            consent.checkState();
        }

        // Cleared before showQuestion, which sets the flag again itself as its first step.
        busyFlag.resetFlag();

        loading.set(notSet);

        // The cursor index was restored in setupViews; the question at that index supplies the
        // image path here, and showQuestion reads the same entry again.
        Question question = (Question) questions.get(questionCursor.index);

        imagePath = getQuestionImagePath(question.getResourcePath());

        showQuestion((Question) questions.get(questionCursor.index));

        // Remember the current question index for this level
        RangeCursor finalCursor = questionCursor;
        // Saving here means setupViews reopens on the question shown last.
        SharedPrefsReader prefs = getSharedPrefs();
        PrefKey levelKey = (PrefKey) lazyLevelKey.getValue();
        int savedIndex = finalCursor.index;
        String key = levelKey.key;
        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putInt(key, savedIndex);
        // apply writes asynchronously, and this index is what setupViews restores next time.
        editor.apply();

        // showQuestion clears the flag when setupPieces fails, so setting it here leaves it set
        // either way.
        busyFlag.setFlag();
    }

    public void showQuestion(Question question) {
        busyFlag.setFlag();

        Bitmap customBitmap = loadQuestionBitmap();

        Integer imgWidth;

        // When loadQuestionBitmap returns null, the width and height stored on the question are
        // used instead.
        if (customBitmap != null) {
            imgWidth = customBitmap.getWidth();
        } else {
            imgWidth = question.getWidth();
        }

        Integer imgHeight;
        if (customBitmap != null) {
            imgHeight = customBitmap.getHeight();
        } else {
            imgHeight = question.getHeight();
        }

        int left = centerLeft(imgWidth, imgHeight);

        int top = centerTop();

        // Sizes and offsets are recorded, and a negative offset is reported as an error without
        // stopping; layout continues with that margin.
        Dispatcher dispatcher = Dispatcher.INSTANCE;
        dispatcher.record("noimg", customBitmap == null);
        dispatcher.record("iw", imgWidth);
        dispatcher.record("ih", imgHeight);
        dispatcher.record("w", screenSize.width);
        dispatcher.record("h", screenSize.height);
        dispatcher.record("left", left);
        dispatcher.record("top", top);
        if (left < 0) {
            dispatcher.recordError(new RuntimeException(TextJoiner.join("left=", left)));
        }
        if (top < 0) {
            dispatcher.recordError(new RuntimeException(TextJoiner.join("top=", top)));
        }

        // Right and bottom are zeroed, so only left and top position the board.
        BoardMargins layoutMargins = margins;
        layoutMargins.left = left;
        layoutMargins.top = top;
        layoutMargins.right = 0;
        layoutMargins.bottom = 0;

        int boardWidth = scaleWidth(imgWidth, imgHeight);
        int boardHeight = getBoardHeight();
        PuzzleBoard board = createQuestionView(new BoardSize(boardWidth, boardHeight));
        board.question = question;
        board.solved = false;
        int heightValue = imgHeight;
        // Maps image height to layout height: an image 500 high in a 1000-high layout gives 2.0.
        // An image height of 0 yields infinity, or NaN if the layout height is also 0, before
        // checkValue sees it.
        double ratio = (double) bgLayout.getHeight() / heightValue;
        ScaleConstants.checkValue(ratio);
        board.imageScale = ratio;
        currentPuzzle = board;

        // setupPieces gets the custom bitmap, or a holder wrapping 0 when there is none. If it
        // returns false, only the busy flag is cleared and nothing is shown.
        if (customBitmap != null
                ? board.setupPieces(new BitmapHolder(customBitmap))
                : board.setupPieces(new BitmapHolder(Integer.valueOf(0)))) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(boardWidth, boardHeight);
            mainImage.setLayoutParams(params);
            if (customBitmap != null) {
                mainImage.setImageBitmap(customBitmap);
            }
            ImageView imageView = mainImage;
            board.overlay = imageView;
            board.layout.addView(imageView);
            // Board width and height must be positive, or IllegalArgumentException is thrown.
            if (boardWidth <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (boardHeight <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            View boardImage = board.overlay;
            ViewGroup.MarginLayoutParams marginParams = new RelativeLayout.LayoutParams(boardWidth, boardHeight);
            // The margins from centerLeft and centerTop place the overlay inside the layout.
            marginParams.setMargins(layoutMargins.left, layoutMargins.top, layoutMargins.right, layoutMargins.bottom);
            boardImage.setLayoutParams(marginParams);
            // The zoom factor is stored as dimAlpha and applied to the overlay in the same step.
            board.setOverlay(board.dimAlpha = getZoomFactor(), true);
            board.addRuler();
            board.setSolved(true);
            // The BackgroundTask for this board is posted last, after the ruler is added and the
            // board is marked solved.
            CoroutineLauncher.post(new BackgroundTask(this, 9, board));
        } else {
            busyFlag.resetFlag();
        }
    }
}
