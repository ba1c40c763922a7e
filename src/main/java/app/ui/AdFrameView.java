/*
 * Holds an ad's view settings and passes them to the ad implementation behind an attached
 * publisher or media holder. The image scale type is remembered, so attachPublisher can apply it
 * when the publisher arrives after the setter was called. setMediaContent clears the content on
 * the current media holder and then registers this view with the controller's config, removing
 * child views when registration does not succeed. RemoteExceptions from the implementation are
 * caught and not rethrown.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class AdFrameView extends FrameLayout {

  public boolean hasMediaContent;
  public AdPublisher adPublisher;
  public MediaHolder mediaHolder;
  public ImageView.ScaleType imageScaleType;
  /**
   * Set by setImageScaleType so that attachPublisher knows a scale type is waiting to be applied.
   */
  public boolean hasScaleType;

  public AdFrameView(Context context) {
    super(context);
  }

  public void setImageScaleType(ImageView.ScaleType scaleType) {
    // Stored before the publisher check, so a call made before attachPublisher still takes effect
    // later.
    hasScaleType = true;
    imageScaleType = scaleType;
    AdPublisher publisher = adPublisher;
    if (publisher == null) return;
    AdImpl adInternal = ((AdAdapter) publisher.adapter).impl;
    if (adInternal == null || scaleType == null) return;
    try {
      adInternal.setImageScaleType(new AdParam(scaleType));
    } catch (RemoteException e) {
      AdFormat format = AdFormats.instance;
    }
  }

  public void setMediaContent(AdsController adsController) {
    hasMediaContent = true;
    MediaHolder mediaHolder = this.mediaHolder;
    if (mediaHolder != null) {
      AdImpl adInternal = ((AdAdapter) mediaHolder.adapter).impl;
      if (adInternal != null) {
        try {
          // Any content on the previous media holder is cleared with null before the new
          // controller is handled.
          adInternal.setContent(null);
        } catch (RemoteException e) {
          AdFormat format = AdFormats.instance;
        }
      }
    }
    if (adsController == null) return;
    try {
      MediaViewBinder config = adsController.getConfig();
      if (config == null) return;
      boolean registered = false;
      // isRequired selects registerView, otherwise isReady selects registerNativeView; if neither
      // is true, registered stays false and the child views are removed.
      if (adsController.isRequired()) {
        registered = config.registerView(new AdParam(this));
      } else if (adsController.isReady()) {
        registered = config.registerNativeView(new AdParam(this));
      }
      if (registered) return;
    } catch (RemoteException e) {
      removeAllViews();
      AdFormat format = AdFormats.instance;
      return;
    }
    // Reached when registration returned false; a null config returns earlier and leaves the
    // children in place.
    removeAllViews();
  }

  public final synchronized void attachPublisher(AdPublisher publisher) {
    adPublisher = publisher;
    // The publisher is stored even when no scale type is pending.
    if (!hasScaleType) return;
    ImageView.ScaleType scaleType = imageScaleType;
    AdImpl adInternal = ((AdAdapter) publisher.adapter).impl;
    if (adInternal == null || scaleType == null) return;
    try {
      adInternal.setImageScaleType(new AdParam(scaleType));
    } catch (RemoteException e) {
      AdFormat format = AdFormats.instance;
    }
  }

  /**
   * Always returns null, whatever was passed to setMediaContent.
   */
  public AdsController getMediaContent() {
    return null;
  }
}
