/*
 * Answers remote media-content calls for one content object. onTransact maps each transaction code
 * to a getter or setter and writes a reply: an empty exception marker, then a float, an int or a
 * typed object. Video-related answers are gated on flags read from AdConfig on every call, and
 * when a flag is off the reply carries 0 or null. An image set remotely is kept in mainImage and
 * is preferred over the content's image info.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaContentStub extends RemoteStub implements MetadataSource {

  public final ContentData content;
  /**
   * Set by transaction code 3, and when non-null it is returned by getMainImage instead of the
   * content's image.
   */
  public ImageWrapper mainImage;

  public MediaContentStub(ContentData content) {
    super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    this.content = content;
  }

  @Override
  public ImageWrapper getMainImage() {
    if (mainImage != null) {
      return mainImage;
    }
    // Otherwise falls back to the content's image info, returning null when there is none.
    ImageInfo imageInfo = content.getImageInfo();
    return imageInfo == null ? null : imageInfo.getImage();
  }

  /**
   * Width over height of the unwrapped drawable, or 0 when the wrapper or drawable is null or
   * either intrinsic size is -1, as Drawable reports with no intrinsic size; for example, 1200 by
   * 800 gives 1.5.
   */
  public static float aspectRatio(ImageWrapper imageWrapper) {
    if (imageWrapper == null) {
      return 0f;
    }
    Drawable drawable = (Drawable) WrapperUtil.unwrap(imageWrapper);
    if (drawable == null
      || drawable.getIntrinsicWidth() == -1
      || drawable.getIntrinsicHeight() == -1) {
      return 0f;
    }
    return drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
    IInterface videoController;
    float result = 0f;
    // Each handled code returns true, and any other code returns false.
    switch (code) {
      case 2:
        // getAspectRatio
        if ((Boolean) AdConfig.instance.flags.get(ConfigKeys.ASPECT)) {
          if (content.getAspectRatio() != 0f) {
            result = content.getAspectRatio();
          } else if (content.getVideoController() != null) {
            try {
              // A failed remote call leaves result at 0, and the later sources are not tried.
              result = content.getVideoController().getAspectRatio();
            } catch (RemoteException e) {
            }
          } else if (mainImage != null) {
            result = aspectRatio(mainImage);
          } else {
            ImageInfo imageInfo = content.getImageInfo();
            if (imageInfo != null) {
              // For example, 640 by 360 gives about 1.78, while a -1 dimension gives 0, which
              // passes the lookup on to the drawable's intrinsic size.
              result = imageInfo.getWidth() == -1 || imageInfo.getHeight() == -1
                ? 0f : (float) imageInfo.getWidth() / imageInfo.getHeight();
              if (result == 0f) {
                result = aspectRatio(imageInfo.getImage());
              }
            }
          }
        }
        reply.writeNoException();
        reply.writeFloat(result);
        break;
      case 3:
        // setMainImage
        ImageWrapper mediaContentMainImage = WrapperUtil.asWrapper(data.readStrongBinder());
        ParcelUtil.enforceInterface(data);
        // Later code 4 replies and aspect-ratio lookups use this image ahead of the content's
        // image info.
        mainImage = mediaContentMainImage;
        reply.writeNoException();
        break;
      case 4:
        // getMainImage
        ImageWrapper imageWrapper = getMainImage();
        reply.writeNoException();
        ParcelUtil.writeTyped(reply, imageWrapper);
        break;
      case 5:
        // getDuration
        if ((Boolean) AdConfig.instance.flags.get(ConfigKeys.VIDEO_CONTROLLER)
          && content.getVideoController() != null) {
          // Duration, and current time in code 6, stay 0 when the flag is off or there is no video
          // controller.
          result = content.getVideoController().getDuration();
        }
        reply.writeNoException();
        reply.writeFloat(result);
        break;
      case 6:
        // getCurrentTime
        if ((Boolean) AdConfig.instance.flags.get(ConfigKeys.VIDEO_CONTROLLER)
          && content.getVideoController() != null) {
          result = content.getVideoController().getCurrentTime();
        }
        reply.writeNoException();
        reply.writeFloat(result);
        break;
      case 7:
        // getVideoController
        videoController = ((Boolean) AdConfig.instance.flags.get(ConfigKeys.VIDEO_CONTROLLER))
          ? content.getVideoController() : null;
        reply.writeNoException();
        ParcelUtil.writeTyped(reply, videoController);
        break;
      case 8:
        // hasVideoController
        boolean hasVideoController = (Boolean) AdConfig.instance.flags.get(ConfigKeys.VIDEO_CONTROLLER)
          && content.getVideoController() != null;
        reply.writeNoException();
        reply.writeInt(hasVideoController ? 1 : 0);
        break;
      case 9:
        // setMediaListener
        ContentListener listener = null;
        IBinder binder = data.readStrongBinder();
        // A null binder leaves listener null, and setMediaListener stores that null when its
        // conditions hold, clearing any earlier listener.
        if (binder != null) {
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
          // A binder from the same process yields the local ContentListener itself, and otherwise
          // a new ContentListener wraps the remote binder.
          if (localInterface instanceof ContentListener) {
            listener = (ContentListener) localInterface;
          } else {
            listener = new ContentListener(binder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener", 2);
          }
        }
        ParcelUtil.enforceInterface(data);
        setMediaListener(listener);
        reply.writeNoException();
        break;
      case 10:
        // hasWebHost
        int hasWebHost = 0;
        if ((Boolean) AdConfig.instance.flags.get(ConfigKeys.VIDEO_CONTROLLER)) {
          WebHost webHost;
          // webHost is read while holding the content object's monitor, and only whether it is
          // null is reported, as 1 or 0.
          synchronized (content) {
            webHost = content.webHost;
          }
          if (webHost != null) {
            hasWebHost = 1;
          }
        }
        reply.writeNoException();
        reply.writeInt(hasWebHost);
        break;
      default:
        return false;
    }
    return true;
  }

  /**
   * Stores the listener only when the video-controller flag is on and the controller is a
   * ContentImpl; otherwise the call does nothing.
   */
  public void setMediaListener(ContentListener contentListener) {
    if (!(Boolean) AdConfig.instance.flags.get(ConfigKeys.VIDEO_CONTROLLER)
      || !(content.getVideoController() instanceof ContentImpl)) {
      return;
    }
    ContentImpl contentImpl = content.getVideoController();
    synchronized (contentImpl.lock) {
      contentImpl.listener = contentListener;
    }
  }
}
