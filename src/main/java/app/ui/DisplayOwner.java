package app.ui;

import android.view.Display;

/** Follows the display that video frames are released to. */
public final class DisplayOwner {

    public Display display;

    public static void updateDisplay(DisplayOwner owner, Display display) {
        owner.display = display;
    }
}
