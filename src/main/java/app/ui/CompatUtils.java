package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public abstract class CompatUtils {
    /**
     * Reflective handle to View's computeFitSystemWindows(Rect, Rect). It is null when the lookup
     * fails, so callers must check before invoking it.
     */
    public static final Method computeFitSystemWindowsMethod;
    public static final boolean sdkAtLeast27 = (Build.VERSION.SDK_INT >= 27);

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
        computeFitSystemWindowsMethod = method;
    }

    public static boolean isLayoutRtl(View view) {
        WeakHashMap map = ViewRegistry.viewMap;
        int sdkInt = Build.VERSION.SDK_INT;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        return ViewDirection.getLayoutDirection(view) == 1;
    }
}
