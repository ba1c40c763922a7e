/*
 * Holds view helpers for older platforms: a reflective handle to View's computeFitSystemWindows,
 * looked up and made accessible once at class load, a flag for API level 27 and up, and a
 * right-to-left layout test.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public abstract class CompatUtils {
    public static final Method computeFitSystemWindowsMethod;
    public static final boolean sdkAtLeast27 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1);

    static {
        // Stays null when the method cannot be found.
        Method method = null;
        try {
            method = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
        }
        // When the lookup fails the field stays null, so callers must check it before invoking.
        computeFitSystemWindowsMethod = method;
    }

    public static boolean isLayoutRtl(View view) {
        WeakHashMap map = ViewRegistry.viewMap;
        return ViewDirection.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
    }
}
