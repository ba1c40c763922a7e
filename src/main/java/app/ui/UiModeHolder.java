package app.ui;

import android.app.UiModeManager;

/** Holds the UI mode manager. */
public final class UiModeHolder {

    public static UiModeManager uiModeManager;
}
