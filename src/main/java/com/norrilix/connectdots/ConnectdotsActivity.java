/*
 * Runs one connect-the-dots game screen: tapped dots are collected into a path that a DotPathView
 * draws, and tapping the dot equal to firstDot closes the figure, reveals the main image and
 * releases balloons. onCreate shows a loading layout and passes callback 3 to TaskRunner.
 * setupViews inflates the game layout, reads caption, sound and hint settings, loads the level's
 * questions from greenDAO ordered by Sequence, and starts a round once the board is sized.
 * startRound clears the board and posts the next round's setup; onDotSelected advances nextDot and
 * detects completion; isWithinDot hit-tests a touch with a scaled tolerance. The fields completed,
 * hintTimer, scope, busyFlag and balloonView are shared by the round, hint and pause/resume paths.
 */
package com.norrilix.connectdots;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrilix.connectdots.greendao.Category;
import com.norrilix.connectdots.greendao.GreenDaoHelper;
import com.norrilix.connectdots.greendao.Level;
import com.norrilix.connectdots.greendao.QuestionDao;
import com.norrilix.gamepack.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.ActivityBinding;
import app.ui.AdBaseActivity;
import app.ui.AdSize;
import app.ui.AnalyticsParam;
import app.ui.BalloonLayer;
import app.ui.BaseWrapper;
import app.ui.BoardMargins;
import app.ui.Dot;
import app.ui.DotPathView;
import app.ui.GlobalLayoutHandler;
import app.ui.IntRange;
import app.ui.LookupHelper;
import app.ui.RangeCursor;
import app.ui.SharedPrefsReader;
import app.ui.TouchHandler;
import common.CaptionClickReference;
import common.CaptionToggle;
import common.ConnectdotsCallback;
import common.ConnectdotsConfig;
import common.NextDotHintTask;
import common.FadeInListener;
import common.GameBinding;
import common.HintTimer;
import app.ui.LazyHolder;
import app.ui.PrefKey;
import common.PreferenceItem;
import common.SettingWrapper;
import common.TaskRunner;
import common.ToggleIcon;
import common.ToolbarBinding;
import app.ui.ViewUtils;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.QueryBuilder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ConnectdotsActivity extends AdBaseActivity {
   public static final int DEFAULT_MODE = 0;
   public ActivityBinding binding;
   public GameBinding gameBinding;
   /**
    * Built on first getValue() through callback 0, which setupViews uses to reach the question
    * DAO.
    */
   public final LazyHolder daoHelperLazy;
   public final SettingWrapper gameSetting;
   public boolean soundEnabled;
   public boolean hintEnabled;
   /**
    * Both are fixed to id 1: level selects which questions are queried, and category names the
    * saved-progress key, so with id 1 the key is cn_last1.
    */
   public final Level level;
   public final Category category;
   public RangeCursor questionCursor;
   public List questions;
   public final ArrayList dots;
   /**
    * firstDot, nextDot and currentDot start as one shared sentinel object at (-1, -1) until other
    * code sets them.
    */
   public Dot firstDot;
   public Dot nextDot;
   public Dot currentDot;
   /**
    * Dots in tap order; onDotSelected hands this same list object to linesView, so later additions
    * show up in its next drawing.
    */
   public final ArrayList path;
   /**
    * Half-size of a dot's touch box before it is scaled by scaleX and scaleY in isWithinDot.
    */
   public final int hitTolerance;
   public boolean hintActive;
   public boolean completed;
   public final BoardMargins boardBounds;
   public BalloonLayer balloonView;
   public Paint linePaint;
   public DotPathView linesView;
   public DotPathView hintLinesView;
   public double scaleX;
   public double scaleY;
   public boolean dragging;
   public Animation fadeInAnimation;
   public CoroutineScope scope;
   public HintTimer hintTimer;
   public boolean isCentered;
   public int boardWidth;
   public int boardHeight;

   public ConnectdotsActivity() {
      ConnectdotsCallback daoHelperFactory = new ConnectdotsCallback(this, 0);
      this.daoHelperLazy = new LazyHolder(daoHelperFactory);
      this.gameSetting = new SettingWrapper(new PreferenceItem(this.getSettings(), 7, ConnectdotsConfig.GAME_SETTING));
      this.level = new Level(1L);
      this.category = new Category(1L);
      this.dots = new ArrayList();
      Dot emptyDot = new Dot(-1, -1, 0.0, 0.0);
      this.firstDot = emptyDot;
      this.nextDot = emptyDot;
      this.currentDot = emptyDot;
      this.path = new ArrayList();
      this.hitTolerance = 7;
      this.boardBounds = new BoardMargins(0, 0, 0, 0);
      this.scaleX = 0.0;
      this.scaleY = 0.0;
      this.questions = new ArrayList();
      // A fresh parent Job, so cancelling this scope in pauseAd cancels coroutines started in it,
      // which onResume then replaces.
      this.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
      this.boardWidth = 0;
      this.boardHeight = 0;
   }

   @Override
   public final View getContentView() {
      return this.gameBinding.bgLayout;
   }

   @Override
   public final String getPlacement() {
      return ConnectdotsConfig.PLACEMENT;
   }

   @Override
   public final PrefKey createPrefKey() {
      return ConnectdotsConfig.PREF_KEY;
   }

   @Override
   public final AdSize createAdPolicy() {
      return ConnectdotsConfig.AD_POLICY;
   }

   @Override
   public final void pauseAd() {
      // balloonView is only assigned when a figure is completed, so it is null before the first
      // completion.
      BalloonLayer balloon = this.balloonView;
      if (balloon != null) {
         balloon.stop();
      }

      // Clears the busy state set on completion, since the balloons that would end that state were
      // just stopped.
      this.busyFlag.resetFlag();
      this.hintActive = false;
      // onResume replaces the cancelled scope.
      CoroutineScopeKt.cancel(this.scope, null);
   }

   @Override
   public final void setupViews() {
      LayoutInflater layoutInflater = this.getLayoutInflater();
      View view = layoutInflater.inflate(R.layout.connectdots_activity_game, null, false);
      // id of the view that is checked next, reported if it is missing
      int missingId = R.id.bgImage;
      // Each lookup runs only if the previous view was found, and missingId is moved to the next
      // id first, so the exception names the first absent view.
      ImageView bgImage = (ImageView) BaseWrapper.findRequiredView(view, R.id.bgImage);
      if (bgImage != null) {
         missingId = R.id.bgLayout;
         RelativeLayout bgLayout = (RelativeLayout) BaseWrapper.findRequiredView(view, R.id.bgLayout);
         if (bgLayout != null) {
            missingId = R.id.mainImage;
            ImageView mainImage = (ImageView) BaseWrapper.findRequiredView(view, R.id.mainImage);
            if (mainImage != null) {
               RelativeLayout root = (RelativeLayout) view;
               View toolbarView = BaseWrapper.findRequiredView(view, R.id.toolbar);
               if (toolbarView != null) {
                  // Toolbar children are looked up inside toolbarView, and a missing child is
                  // reported through toolbarView's resources.
                  int missingToolbarId = R.id.btnChangeCaption;
                  ImageView btnChangeCaption = (ImageView) BaseWrapper.findRequiredView(toolbarView, R.id.btnChangeCaption);
                  if (btnChangeCaption != null) {
                     missingToolbarId = R.id.debugButtons;
                     // debugButtons is only checked for presence and is not kept in the binding.
                     if (BaseWrapper.findRequiredView(toolbarView, R.id.debugButtons) != null) {
                        missingToolbarId = R.id.gamesetHome;
                        ImageView gamesetHome = (ImageView) BaseWrapper.findRequiredView(toolbarView, R.id.gamesetHome);
                        if (gamesetHome != null) {
                           ToolbarBinding toolbar = new ToolbarBinding();
                           toolbar.btnChangeCaption = btnChangeCaption;
                           toolbar.gamesetHome = gamesetHome;
                           this.gameBinding = new GameBinding(root, bgImage, bgLayout, mainImage, toolbar);
                           // Replaces the loading layout that onCreate set.
                           this.setContentView(root);
                           SharedPrefsReader settings = this.getSharedPrefs();
                           PrefKey captionKey = ConnectdotsConfig.CAPTION_KEY;
                           ImageView captionButton = this.gameBinding.toolbar.btnChangeCaption;
                           Integer numbersIcon = R.drawable.ic_caption_numbers;
                           Integer abcIcon = R.drawable.ic_caption_abc;
                           AnalyticsParam captionIcons = new AnalyticsParam(numbersIcon, abcIcon);
                           ToggleIcon captionIcon = new ToggleIcon(captionButton, captionIcons);
                           ToggleIcon[] extraIcons = new ToggleIcon[0];
                           CaptionClickReference captionClick = new CaptionClickReference(1, this, ConnectdotsActivity.class, "onCaptionIconClicked", "onCaptionIconClicked(Z)V");
                           CaptionToggle captionToggle = new CaptionToggle(settings, captionKey, captionIcon, extraIcons, captionClick);
                           // The saved caption flag sets the toggle state and picks each icon: the
                           // first (numbers) icon when true, the second (letters) icon when false.
                           boolean captionEnabled = captionToggle.enabled = settings.getBooleanPref(captionKey);
                           for (ToggleIcon icon : (ArrayList<ToggleIcon>) captionToggle.items) {
                              AnalyticsParam icons = icon.icons;
                              int resId = ((Number) (captionEnabled ? icons.first : icons.second)).intValue();
                              icon.imageView.setImageResource(resId);
                           }

                           // The home button goes to callback 5 and touches on the board go to
                           // TouchHandler 1.
                           ViewUtils.bindClick(this.gameBinding.toolbar.gamesetHome, new ConnectdotsCallback(this, 5));
                           this.gameBinding.bgLayout.setOnTouchListener(new TouchHandler(this, 1));
                           // One Paint is shared by both path views, so a change to its color or
                           // width shows in both.
                           this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                           int strokeColor = LookupHelper.getColor(this, R.color.connectdots_dotStroke);
                           this.linePaint.setColor(strokeColor);
                           float strokeWidth = this.getResources().getDimension(R.dimen.dotPaintStroke);
                           this.linePaint.setStrokeWidth(strokeWidth);
                           this.linesView = new DotPathView(this, this.linePaint);
                           this.hintLinesView = new DotPathView(this, this.linePaint);
                           // hintLinesView is added after linesView, so it is drawn on top of it.
                           this.gameBinding.bgLayout.addView(this.linesView);
                           this.gameBinding.bgLayout.addView(this.hintLinesView);
                           this.soundEnabled = this.getSharedPrefs().getBooleanPref(ConnectdotsConfig.SOUND_KEY);
                           this.hintEnabled = this.getSharedPrefs().getBooleanPref(ConnectdotsConfig.HINT_KEY);
                           // The DAO helper is created here on first use if nothing has asked for
                           // it before.
                           QueryBuilder query = ((GreenDaoHelper) this.daoHelperLazy.getValue()).getDaoSession().getQuestionDao().queryBuilder();
                           Property levelIdProperty = QuestionDao.Properties.LevelId;
                           Long levelId = this.level.getId();
                           query.where(levelIdProperty.eq(levelId));
                           query.orderAsc(QuestionDao.Properties.Sequence);
                           // With 12 questions lastIndex is 11 and the cursor range is 0..11; an
                           // empty result gives lastIndex -1. The cursor then starts at the index
                           // saved under cn_last plus the category id, or 0 if none is saved.
                           int lastIndex = (this.questions = query.build().list()).size() - 1;
                           IntRange range = new IntRange(0, lastIndex, 1);
                           (this.questionCursor = new RangeCursor(range)).setIndex(this.getSharedPrefs().getIntPref("cn_last" + this.category.getId(), 0));
                           (this.fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.image_fade_in)).setAnimationListener(new FadeInListener(this, 0));
                           // When the board size is already known, the main image is sized to
                           // boardWidth by boardHeight and the round starts at once.
                           if (this.isCentered) {
                              RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.boardWidth, this.boardHeight);
                              // center in parent
                              params.addRule(RelativeLayout.CENTER_IN_PARENT);
                              this.gameBinding.mainImage.setLayoutParams(params);
                              this.startRound();
                           } else {
                              // Otherwise handler 4 takes over once a layout pass has given
                              // bgLayout its size.
                              this.gameBinding.bgLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this, 4));
                           }

                           return;
                        }
                     }
                  }

                  // Reached when a toolbar child is absent; missingToolbarId holds the one that
                  // failed.
                  throw new NullPointerException("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(missingToolbarId)));
               }

               // Reached only when the toolbar view itself is missing.
               missingId = R.id.toolbar;
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Ad extras come from the launching intent, and saved ad state is restored only when
      // fullScreenAd is false.
      this.readAdExtras(this.getIntent());
      if (!this.fullScreenAd) {
         this.restoreAdState();
      }
      // A light loading layout with the logo is shown first; setupViews later swaps in the game
      // layout.
      this.binding = ActivityBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.root);
      ImageView logoView = this.binding.loadingLogo;
      this.getImageLoader().loadDrawable(logoView, R.drawable.connectdots_ic_loading_logo);
      TaskRunner.run(new ConnectdotsCallback(this, 3));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // a scope whose job is no longer active is replaced by a fresh one
      Job job = this.scope.getCoroutineContext().get(Job.Key);
      // A scope with no Job in its context is kept as it is.
      if (job != null && !job.isActive()) {
         this.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
      }
      // pauseAd stopped the balloons of a completed figure: it moves on as their last pop does.
      if (this.completed) {
         new ConnectdotsCallback(this, 4).invoke();
      }
   }

   /** Captions the dots 1, 2, 3... when numbers is set, A, B, C... otherwise. */
   public final void onCaptionIconClicked(boolean numbers) {
      // Captions follow each dot's position in dots, so index 0 gets 1 or A and index 2 gets 3 or
      // C.
      for (int i = 0; i < this.dots.size(); i++) {
         ((Dot) this.dots.get(i)).view.setText(numbers ? String.valueOf(i + 1) : String.valueOf((char) ('A' + i)));
      }
   }

   public final void onDotSelected(Dot dot) {
      ArrayList path = this.path;
      // A touch that hit no dot arrives as null and changes nothing.
      if (dot == null) {
         return;
      }

      ArrayList dots = this.dots;
      // Tapping the first dot of the list clears the flag that startRound set.
      if (dot.equals(dots.get(0))) {
         this.flags.resetFlag();
      }

      if (this.soundEnabled) {
         LookupHelper.playSound(this.getSoundPlayer(), "sound/balloon.ogg");
      }

      this.hintActive = false;
      View dotView = dot.view;
      dotView.setBackgroundResource(R.drawable.connectdots_dot_active);
      // The dot after the tapped one becomes nextDot, wrapping to the start: with 5 dots, a tap on
      // index 4 gives nextIndex 5, so nextDot is dots[0]. Because of get(0), dots must hold at
      // least one dot when this runs.
      int nextIndex = dots.lastIndexOf(dot) + 1;
      this.nextDot = nextIndex < dots.size() ? (Dot) dots.get(nextIndex) : (Dot) dots.get(0);
      this.currentDot = dot;
      path.add(dot);
      DotPathView lines = this.linesView;
      // The view keeps a reference to path rather than a copy, so the closing dot appended below
      // is also there when the invalidated view redraws.
      lines.dots = path;
      lines.finished = this.completed;
      lines.offset = this.boardBounds;
      lines.invalidate();
      // Only the dot equal to firstDot completes the figure; any other tap just extends the path.
      if (dot.equals(this.firstDot)) {
         HintTimer hintTimer = this.hintTimer;
         if (hintTimer != null) {
            hintTimer.cancel();
         }

         this.completed = true;
         // Appending the first dot again closes the drawn outline.
         path.add(dots.get(0));
         this.hintActive = false;
         this.gameBinding.mainImage.setVisibility(View.VISIBLE);
         this.gameBinding.mainImage.startAnimation(this.fadeInAnimation);
         if (this.soundEnabled) {
            LookupHelper.playSound(this.getSoundPlayer(), "sound/success.ogg");
         }

         // While getFlag reports TRUE, startRound returns at once, so no new round can start over
         // the balloons.
         this.busyFlag.setFlag();
         // Kept in a field so pauseAd can stop it.
         BalloonLayer balloon = this.balloonView = new BalloonLayer(this, this.getSettings(), this.getSoundPlayer(), this.soundEnabled, (int) this.getResources().getDimension(R.dimen.balloonSize), new ConnectdotsCallback(this, 4));
         balloon.show(this.gameBinding.bgLayout);
      } else if (this.hintEnabled) {
         // The hint runs only on taps that do not complete the figure.
         // Each tap restarts the wait.
         if (this.hintTimer != null) {
            this.hintTimer.cancel();
         }
         // The hint task runs on the main dispatcher within scope, so cancelling scope in pauseAd
         // also stops a pending hint.
         this.hintTimer = TaskRunner.launch(this.scope, Dispatchers.getMain(), new NextDotHintTask(this, null));
      }
   }

   public final void clearDots() {
      // Only the dot views are reset and detached from the board; the dots list keeps its entries.
      Iterator iterator = this.dots.iterator();

      while (iterator.hasNext()) {
         TextView dotView = ((Dot) iterator.next()).view;
         ViewUtils.reset(dotView);
         this.gameBinding.bgLayout.removeView(dotView);
      }

      this.linesView.setFinished(true);
      this.linesView.invalidate();
   }

   public final boolean isWithinDot(int x, int y, Dot dot) {
      if (dot == null) {
         return false;
      }

      // the touch area around a dot is the tolerance scaled to the board
      double tolerance = this.hitTolerance;
      // With scaleX 2.5, the tolerance of 7 gives rangeX 17 (17.5 truncated), so a dot at x 100
      // accepts x from 83 to 117 inclusive; y works the same way with scaleY. While both scales
      // are still 0.0, only the dot's exact point matches.
      int rangeX = (int) (this.scaleX * tolerance);
      int rangeY = (int) (tolerance * this.scaleY);
      int dotX = dot.x;
      if (x <= dotX + rangeX && x >= dotX - rangeX) {
         int dotY = dot.y;
         if (y <= dotY + rangeY && y >= dotY - rangeY) {
            return true;
         }
      }

      return false;
   }

   public final void startRound() {
      // getFlag has three outcomes: FALSE is switched to busy and the round goes on, TRUE returns
      // at once, and null lets the round go on without setting the flag.
      Boolean state = this.busyFlag.getFlag();
      if (Boolean.FALSE.equals(state)) {
         this.busyFlag.setFlag();
      } else if (Boolean.TRUE.equals(state)) {
         return;
      }

      // Set here and cleared in onDotSelected when the first dot of the list is tapped.
      this.flags.setFlag();
      HintTimer hintTimer = this.hintTimer;
      if (hintTimer != null) {
         hintTimer.cancel();
      }

      this.hintActive = false;
      // Stops the last figure's fade-in and hides the image so the next figure starts covered.
      this.fadeInAnimation.cancel();
      this.gameBinding.mainImage.setVisibility(View.INVISIBLE);
      this.hintLinesView.setFinished(true);
      this.hintLinesView.invalidate();
      this.clearDots();
      // Preparing the next round is posted to the main thread.
      TaskRunner.run(new ConnectdotsCallback(this, 2));
   }
}
