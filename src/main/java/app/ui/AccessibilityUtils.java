package app.ui;

import android.view.accessibility.AccessibilityManager;

/** Accessibility helpers. */
public final class AccessibilityUtils {

    /** Tells {@code callback} when touch exploration is turned on or off. */
    public static void addStateCallback(AccessibilityManager manager, Object callback) {
        manager.addTouchExplorationStateChangeListener(
                (AccessibilityManager.TouchExplorationStateChangeListener) callback);
    }
}
