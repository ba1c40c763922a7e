package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The main-thread members that recreating an activity below API 28 goes through; each stays null
 * where it was not found.
 */
public final class RecreateHelper {
    public static Class<?> activityThreadClass;
    public static Method requestRelaunchMethod;
    public static Method performStopMethod;
    public static Method performStopLegacyMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
