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

import app.ui.AdSize;
import common.BalloonAnimation;
import common.BaseGameActivity;
import common.Bounds;
import common.CaptionClickReference;
import common.CaptionToggle;
import common.ConnectdotsCallback;
import common.ConnectdotsConfig;
import common.DaoProperty;
import common.DaoQueryBuilder;
import common.Dispatcher;
import common.Dot;
import common.DotSyncTask;
import common.DotTouchListener;
import common.FadeInListener;
import common.GameBinding;
import common.GameScope;
import common.GameSettings;
import common.GameUtils;
import common.HintTimer;
import common.IndexRange;
import common.JobHandle;
import common.JobKey;
import common.LayoutReadyListener;
import app.ui.LazyHolder;
import common.LinesView;
import app.ui.PrefKey;
import common.PreferenceItem;
import common.ProgressTracker;
import common.PropertyCondition;
import common.QuestionCursor;
import common.RootJob;
import common.Scopes;
import common.SettingWrapper;
import common.TaskRunner;
import common.ToggleIcon;
import common.ToolbarBinding;
import common.ValueHolder;
import common.ViewLookup;
import app.ui.ViewUtils;

public final class ConnectdotsActivity extends BaseGameActivity {
   public static final int DEFAULT_MODE = 0;
   public ValueHolder binding;
   public GameBinding gameBinding;
   public final LazyHolder daoHelperLazy;
   public final SettingWrapper lazyValue;
   public boolean soundEnabled;
   public boolean syncEnabled;
   public final Level level;
   public final Category category;
   public QuestionCursor questionCursor;
   public List questions;
   public final ArrayList dots;
   public Dot firstDot;
   public Dot nextDot;
   public Dot currentDot;
   public final ArrayList path;
   public final int hitTolerance;
   public boolean hintActive;
   public boolean completed;
   public final Bounds boardBounds;
   public BalloonAnimation balloonView;
   public Paint linePaint;
   public LinesView linesView;
   public LinesView hintLinesView;
   public double scaleX;
   public double scaleY;
   public boolean isPaused;
   public Animation fadeInAnimation;
   public GameScope scope;
   public boolean isCentered;
   public int boardWidth;
   public int boardHeight;

   public ConnectdotsActivity() {
      ConnectdotsCallback daoHelperFactory = new ConnectdotsCallback(this, 0);
      this.daoHelperLazy = new LazyHolder(daoHelperFactory);
      this.lazyValue = new SettingWrapper(new PreferenceItem(this.getSettings(), 7, ConnectdotsConfig.GAME_SETTING));
      Long id = 1L;
      this.level = new Level(id);
      id = 1L;
      this.category = new Category(id);
      this.dots = new ArrayList();
      // One shared sentinel with coordinates -1, -1 keeps firstDot, nextDot and currentDot
      // non-null before any dots are placed.
      Dot emptyDot = new Dot(-1, -1, 0.0, 0.0);
      this.firstDot = emptyDot;
      this.nextDot = emptyDot;
      this.currentDot = emptyDot;
      this.path = new ArrayList();
      new ArrayList();
      // Hit tolerance in board units. isWithinDot scales it by scaleX and scaleY, so with scaleX
      // 2.5 a tap within 17 pixels horizontally counts.
      this.hitTolerance = 7;
      Bounds bounds = new Bounds(0, 0, 0, 0);
      this.boardBounds = bounds;
      this.scaleX = 0.0;
      this.scaleY = 0.0;
      this.questions = new ArrayList();
      this.scope = Scopes.create(new RootJob(null));
      this.boardWidth = 0;
      this.boardHeight = 0;
   }

   @Override
   public final View getContentView() {
      return (RelativeLayout) this.gameBinding.bgLayout;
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
   public final void releaseGame() {
      BalloonAnimation balloon = this.balloonView;
      if (balloon != null) {
         balloon.dismiss();
      }

      this.sessionTracker.stop();
      this.hintActive = false;
   }

   @Override
   public final void setUpGameLayout() {
      LayoutInflater layoutInflater = this.getLayoutInflater();
      View view = layoutInflater.inflate(R.layout.connectdots_activity_game, null, false);
      // id of the view that is checked next, reported if it is missing
      int missingId = R.id.bgImage;
      // Each nested lookup advances missingId, so the exception below names the first required
      // view that was not found.
      ImageView bgImage = (ImageView) ViewLookup.findChildViewById(view, R.id.bgImage);
      if (bgImage != null) {
         missingId = R.id.bgLayout;
         RelativeLayout bgLayout = (RelativeLayout) ViewLookup.findChildViewById(view, R.id.bgLayout);
         if (bgLayout != null) {
            missingId = R.id.mainImage;
            ImageView mainImage = (ImageView) ViewLookup.findChildViewById(view, R.id.mainImage);
            if (mainImage != null) {
               RelativeLayout root = (RelativeLayout) view;
               View toolbarView = ViewLookup.findChildViewById(view, R.id.toolbar);
               if (toolbarView != null) {
                  int missingToolbarId = R.id.btnChangeCaption;
                  ImageView btnChangeCaption = (ImageView) ViewLookup.findChildViewById(toolbarView, R.id.btnChangeCaption);
                  if (btnChangeCaption != null) {
                     missingToolbarId = R.id.debugButtons;
                     if (ViewLookup.findChildViewById(toolbarView, R.id.debugButtons) != null) {
                        missingToolbarId = R.id.gamesetHome;
                        ImageView gamesetHome = (ImageView) ViewLookup.findChildViewById(toolbarView, R.id.gamesetHome);
                        if (gamesetHome != null) {
                           ToolbarBinding toolbar = new ToolbarBinding();
                           toolbar.btnChangeCaption = btnChangeCaption;
                           toolbar.gamesetHome = gamesetHome;
                           this.gameBinding = new GameBinding(root, bgImage, bgLayout, mainImage, toolbar);
                           this.setContentView(root);
                           GameSettings settings = this.getSettings();
                           PrefKey captionKey = ConnectdotsConfig.CAPTION_KEY;
                           ImageView captionButton = ((ToolbarBinding) this.gameBinding.toolbar).btnChangeCaption;
                           Integer numbersIcon = R.drawable.ic_caption_numbers;
                           Integer abcIcon = R.drawable.ic_caption_abc;
                           ValueHolder captionIcons = new ValueHolder(numbersIcon, 19, abcIcon);
                           ToggleIcon captionIcon = new ToggleIcon(captionButton, captionIcons);
                           ToggleIcon[] extraIcons = new ToggleIcon[0];
                           CaptionClickReference captionClick = new CaptionClickReference(1, this, ConnectdotsActivity.class, "onCaptionIconClicked", "onCaptionIconClicked(Z)V");
                           CaptionToggle captionToggle = new CaptionToggle(settings, captionKey, captionIcon, extraIcons, captionClick);
                           // The stored setting decides each icon: enabled shows the first
                           // resource (numbers), disabled the second (abc).
                           boolean captionEnabled = captionToggle.enabled = settings.getBoolean(captionKey);
                           for (ToggleIcon icon : (ArrayList<ToggleIcon>) captionToggle.items) {
                              ValueHolder icons = icon.icons;
                              int resId = ((Number) (captionEnabled ? icons.first : icons.second)).intValue();
                              icon.imageView.setImageResource(resId);
                           }

                           ViewUtils.setOnClick(((ToolbarBinding) this.gameBinding.toolbar).gamesetHome, new ConnectdotsCallback(this, 5));
                           ((RelativeLayout) this.gameBinding.bgLayout).setOnTouchListener(new DotTouchListener(this, 1));
                           // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                           this.linePaint = new Paint(1);
                           int strokeColor = GameUtils.getColor(this, R.color.connectdots_dotStroke);
                           this.linePaint.setColor(strokeColor);
                           float strokeWidth = this.getResources().getDimension(R.dimen.dotPaintStroke);
                           this.linePaint.setStrokeWidth(strokeWidth);
                           this.linesView = new LinesView(this, this.linePaint);
                           // Both line views share this paint, so changing its color or stroke
                           // affects both.
                           this.hintLinesView = new LinesView(this, this.linePaint);
                           ((RelativeLayout) this.gameBinding.bgLayout).addView(this.linesView);
                           ((RelativeLayout) this.gameBinding.bgLayout).addView(this.hintLinesView);
                           this.soundEnabled = this.getSettings().getBoolean(ConnectdotsConfig.SOUND_KEY);
                           this.syncEnabled = this.getSettings().getBoolean(ConnectdotsConfig.SYNC_KEY);
                           DaoQueryBuilder query = ((GreenDaoHelper) this.daoHelperLazy.getValue()).getDaoSession().getQuestionDao().queryBuilder();
                           DaoProperty levelIdProperty = QuestionDao.Properties.LevelId;
                           Long levelId = this.level.getId();
                           query.where(new PropertyCondition(levelIdProperty, levelId));
                           query.orderAsc(QuestionDao.Properties.Sequence);
                           // Questions for this level come ordered by sequence. An empty result
                           // gives lastIndex -1.
                           int lastIndex = (this.questions = query.build().list()).size() - 1;
                           // The cursor resumes at the index saved under "cn_last" plus the
                           // category id, or 0 if none is saved.
                           IndexRange range = new IndexRange(0, lastIndex, 1);
                           (this.questionCursor = new QuestionCursor(range)).moveTo(this.getSettings().getInt("cn_last" + this.category.getId(), 0));
                           (this.fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.image_fade_in)).setAnimationListener(new FadeInListener(this, 0));
                           // A centered board already has its size, so the round starts at once.
                           // Otherwise it waits for the first global layout.
                           if (this.isCentered) {
                              RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.boardWidth, this.boardHeight);
                              // center in parent
                              params.addRule(13);
                              ((ImageView) this.gameBinding.mainImage).setLayoutParams(params);
                              this.endGame();
                           } else {
                              ((RelativeLayout) this.gameBinding.bgLayout).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, 4));
                           }

                           return;
                        }
                     }
                  }

                  // Reports the first missing child inside the toolbar. debugButtons must exist
                  // even though it is not kept.
                  throw new NullPointerException("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(missingToolbarId)));
               }

               // Reached only when the toolbar is absent, so the final throw reports the toolbar
               // id.
               missingId = R.id.toolbar;
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.readAdExtras(this.getIntent());
      this.binding = ValueHolder.inflate(this.getLayoutInflater());
      // The loading layout is shown first. setUpGameLayout later calls setContentView with the
      // game root, which replaces it.
      this.setContentView((RelativeLayout) this.binding.first);
      ImageView logoView = (ImageView) this.binding.second;
      this.getImageLoader().load(logoView, R.drawable.connectdots_ic_loading_logo);
      TaskRunner.run(new ConnectdotsCallback(this, 3));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // a scope whose job is no longer active is replaced by a fresh one
      JobHandle job = (JobHandle) this.scope.context.get(JobKey.KEY);
      // A null job leaves the current scope in place.
      if (job != null && !job.isActive()) {
         this.scope = Scopes.create(new RootJob(null));
      }
   }

   public final void onDotSelected(Dot dot) {
      ArrayList path = this.path;
      if (dot == null) {
         return;
      }

      ArrayList dots = this.dots;
      // Requires a non-empty dots list, since get(0) throws otherwise. Touching the first dot
      // stops the round tracker.
      if (dot.equals(dots.get(0))) {
         this.roundTracker.stop();
      }

      if (this.soundEnabled) {
         GameUtils.playSound(this.getGameContext(), "sound/balloon.ogg");
      }

      this.hintActive = false;
      View dotView = dot.view;
      dotView.setBackgroundResource(R.drawable.connectdots_dot_active);
      // The next target wraps around: with 5 dots, tapping index 4 gives nextIndex 5, so nextDot
      // becomes dots[0].
      int nextIndex = dots.lastIndexOf(dot) + 1;
      this.nextDot = nextIndex < dots.size() ? (Dot) dots.get(nextIndex) : (Dot) dots.get(0);
      this.currentDot = dot;
      path.add(dot);
      LinesView lines = this.linesView;
      // The view holds the path list itself, so the closing point added below is drawn on the next
      // redraw without reassigning.
      lines.points = path;
      // This is the completed flag from before this tap, because the completion check runs after
      // it.
      lines.closed = this.completed;
      lines.bounds = this.boardBounds;
      lines.invalidate();
      // Reaching firstDot finishes the figure. The path is closed back to dots[0], and the main
      // image fades in.
      if (dot.equals(this.firstDot)) {
         HintTimer hintTimer = this.hintTimer;
         if (hintTimer != null) {
            hintTimer.cancel();
         }

         this.completed = true;
         path.add(dots.get(0));
         this.hintActive = false;
         ((ImageView) this.gameBinding.mainImage).setVisibility(0);
         ((ImageView) this.gameBinding.mainImage).startAnimation(this.fadeInAnimation);
         if (this.soundEnabled) {
            GameUtils.playSound(this.getGameContext(), "sound/success.ogg");
         }

         this.sessionTracker.start();
         // Kept in a field so releaseGame can dismiss it.
         BalloonAnimation balloon = this.balloonView = new BalloonAnimation(this, this.getBalloonConfig(), this.getGameContext(), this.soundEnabled, (int) this.getResources().getDimension(R.dimen.balloonSize), new ConnectdotsCallback(this, 1));
         balloon.show((RelativeLayout) this.gameBinding.bgLayout);
      } else if (this.syncEnabled) {
         // Sync work runs only on taps that do not complete the figure.
         TaskRunner.launch(this.scope, Dispatcher.DEFAULT, new DotSyncTask(this, null));
      }
   }

   /**
    * Removes every dot view from the board and marks the drawn path finished. The dots list itself
    * is not cleared here.
    */
   public final void clearDots() {
      Iterator iterator = this.dots.iterator();

      while (iterator.hasNext()) {
         TextView dotView = ((Dot) iterator.next()).view;
         ViewUtils.reset(dotView);
         ((RelativeLayout) this.gameBinding.bgLayout).removeView(dotView);
      }

      this.linesView.setFinished(true);
      this.linesView.invalidate();
   }

   public final boolean isWithinDot(int x, int y, Dot dot) {
      // A null dot never matches.
      if (dot == null) {
         return false;
      }

      // the touch area around a dot is the tolerance scaled to the board
      double tolerance = this.hitTolerance;
      // The casts truncate, so a tiny scale such as 0.1 gives a range of 0, and only the exact
      // center pixel hits.
      int rangeX = (int) (this.scaleX * tolerance);
      int rangeY = (int) (tolerance * this.scaleY);
      int dotX = dot.x;
      // The hit area is an inclusive rectangle around the dot, not a circle.
      if (x <= dotX + rangeX && x >= dotX - rangeX) {
         int dotY = dot.y;
         if (y <= dotY + rangeY && y >= dotY - rangeY) {
            return true;
         }
      }

      return false;
   }

   /**
    * Session state decides the path: FALSE starts the session tracker and continues, TRUE returns
    * without resetting anything, and null continues without starting it.
    */
   public final void endGame() {
      ProgressTracker tracker = this.sessionTracker;
      Boolean state = tracker.getState();
      if (Boolean.FALSE.equals(state)) {
         tracker.start();
      } else if (Boolean.TRUE.equals(state)) {
         return;
      }

      this.roundTracker.start();
      HintTimer hintTimer = this.hintTimer;
      if (hintTimer != null) {
         hintTimer.cancel();
      }

      this.hintActive = false;
      // Cancelling the fade first keeps the image that is hidden next from reappearing through a
      // running animation.
      this.fadeInAnimation.cancel();
      ((ImageView) this.gameBinding.mainImage).setVisibility(4);
      this.hintLinesView.setFinished(true);
      this.hintLinesView.invalidate();
      this.clearDots();
      // Preparing the next round is handed to a background task.
      TaskRunner.run(new ConnectdotsCallback(this, 2));
   }
}
