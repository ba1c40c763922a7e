/*
 * When a fade on one image view ends, clears the animation, detaches the view and removes it from
 * the owner's activeViews list. Once that list is empty it invokes the owner's listener if one is
 * set. Animation start and repeat events are ignored.
 */
package app.ui;

import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.ArrayList;

public final class FadeOutListener implements Animation.AnimationListener
{
  public final ImageView imageView;
  public final SnapAnimator owner;

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    SnapAnimator snapAnimator = owner;
    // Throws NullPointerException early if no owner was given.
    snapAnimator.getClass();
    ImageView view = imageView;
    view.clearAnimation();
    ViewUtils.detach(view);
    ArrayList list = snapAnimator.activeViews;
    list.remove(view);
    // The callback fires only when this view was the last active one, so it runs once per batch of
    // fades rather than once per view.
    if (list.isEmpty()) {
      Callback3 callback = snapAnimator.listener;
      if (callback != null) {
        callback.invoke();
      }
    }
  }

  public FadeOutListener(SnapAnimator owner, ImageView imageView)
  {
    this.owner = owner;
    this.imageView = imageView;
  }
}
