/*
 * Static pass-throughs to Activity runtime-permission calls and to the shared-element ready
 * callback.
 */
package app.ui;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class PermissionHelper {

    /**
     * The requestCode comes back with the result so the caller can match it to this request.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * The parameter is typed Object; anything other than an OnSharedElementsReadyListener causes a
     * ClassCastException.
     */
    public static void notifySharedElementsReady(Object sharedElementsReadyListener) {
        ((SharedElementCallback.OnSharedElementsReadyListener) sharedElementsReadyListener).onSharedElementsReady();
    }
}
