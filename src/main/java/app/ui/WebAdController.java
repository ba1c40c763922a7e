/*
 * Links an ad web view to a measurement session. On resume or impression it defers to sdkState
 * when that is ready, otherwise builds a session once, attaches views, starts it and notifies the
 * page. loaded is set only after a full setup, so an early return lets a later callback retry.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public final class WebAdController implements LifecycleListener, ImpressionListener {
   public final Context context;
   public final AdConfig config;
   public final AdInfo adInfo;
   public final AdWebHost webHost;
   public boolean loaded;
   public final SdkState sdkState;
   public AdSession session;

   public WebAdController(Context context, AdWebView webHostImpl, AdConfig adConfig, AdInfo adInfo, SdkState sdkState) {
      this.context = context;
      this.webHost = webHostImpl;
      this.config = adConfig;
      this.adInfo = adInfo;
      this.sdkState = sdkState;
   }

   @Override
   public final synchronized void onResume() {
      // A ready SDK state takes over, and no local session is built.
      if (this.isSdkReady()) {
         this.sdkState.isSdkReady();
      } else if (!this.loaded) {
         this.initSession();
      }
   }

   @Override
   public final synchronized void onImpression() {
      if (this.isSdkReady()) {
         this.sdkState.initSession();
      } else {
         if (!this.loaded) {
            this.initSession();
         }

         // The impression event goes out only when a session exists, so an early-returning
         // initSession leaves the page unnotified.
         if (this.config.enabled && this.session != null && this.webHost != null) {
            this.webHost.send("onSdkImpression", new EventPayload());
         }
      }
   }

   public final synchronized void initSession() {
      if (!this.config.enabled || this.webHost == null) {
         return;
      }

      if (!SdkRuntime.instance.helper.isAvailable(this.context)) {
         return;
      }

      String fullName = this.adInfo.namePart + '.' + this.adInfo.suffix;
      int type = this.config.fmt.getType();
      String vendorUrl = null;
      // Type 2 passes a null vendor value; any other type passes "javascript".
      boolean needVendor = type != 2;

      if (needVendor) {
         vendorUrl = "javascript";
      }

      int creativeType;
      int mediaFlags;
      // Example: fmt type 1 gives creativeType 2 with mediaFlags 3; otherwise mode 1 gives
      // creativeType 3, any other mode 1, with mediaFlags 1.
      if (this.config.fmt.getType() == 1) {
         creativeType = 2;
         mediaFlags = 3;
      } else {
         creativeType = this.config.mode == 1 ? 3 : 1;
         mediaFlags = 1;
      }

      this.session = SdkRuntime.instance.helper.createSession(creativeType, mediaFlags, this.webHost.getWebView(), fullName, vendorUrl, this.config.extra);

      if (this.session == null) {
         return;
      }

      AdSessionHandle jni = this.session.handle;

      // With tracking on, the web view is attached and each friendly view gets its own
      // ImpressionTask; otherwise the host itself is attached.
      if ((Boolean) Flags.INSTANCE.config.get(ConfigKeys.IMPRESSION_TRACKING)) {
         SdkRuntime.instance.helper.attachView(jni, this.webHost.getWebView());
         ArrayList<View> obstructions = (ArrayList<View>) this.webHost.getFriendlyViews();

         for (View view : obstructions) {
            SdkRuntime.instance.helper.runTask(new ImpressionTask(jni, view, 0));
         }
      } else {
         SdkRuntime.instance.helper.attachView(jni, (View) this.webHost);
      }

      // The host receives the session before start runs and before onSdkLoaded reaches the page.
      this.webHost.setSession(this.session);
      SdkRuntime.instance.helper.start(jni);
      this.loaded = true;
      this.webHost.send("onSdkLoaded", new EventPayload());
   }

   public final boolean isSdkReady() {
      // True only when the SDK_CHECK flag is on and sdkState holds a manager, checked under
      // sdkState's lock.
      if ((Boolean) Flags.INSTANCE.config.get(ConfigKeys.SDK_CHECK)) {
         synchronized (this.sdkState) {
            if (this.sdkState.manager != null) {
               return true;
            }
         }
      }

      return false;
   }
}
