/*
 * Passes changes to the default display on to a DisplayOwner through its static updateDisplay, and
 * ignores added or removed displays.
 */
package app.ui;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayListenerImpl implements DisplayManager.DisplayListener {
    public final DisplayManager displayManager;
    public final DisplayOwner owner;

    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayRemoved(int i) {
    }

    /**
     * Each change is looked up through the manager given here, and the result is delivered to this
     * owner.
     */
    public DisplayListenerImpl(DisplayOwner displayOwner, DisplayManager displayManager) {
        this.owner = displayOwner;
        this.displayManager = displayManager;
    }

    // Only the default display is followed.
    @Override
    public final void onDisplayChanged(int displayId) {
        if (displayId == Display.DEFAULT_DISPLAY) {
            // It is fetched again so the owner gets its current state.
            DisplayOwner.updateDisplay(this.owner, this.displayManager.getDisplay(Display.DEFAULT_DISPLAY));
        }
    }
}
