package app.ui;

import android.view.WindowManager;

/** Holds the window manager and the screen density. */
public final class WindowHolder {

    public static WindowManager windowManager;
    public static float density;
}
