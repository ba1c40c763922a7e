/*
 * Static helpers: one lets an activity show above the lock screen, one builds a
 * DelegateLastClassLoader over a dex path, and init does nothing.
 */
package app.ui;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityWindowUtils {

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static DelegateLastClassLoader createDelegateLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void init() {
    }
}
