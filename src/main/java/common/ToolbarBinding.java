package common;

import android.widget.ImageView;

/**
 * The buttons of Connect the Dots' toolbar.
 */
public final class ToolbarBinding {
    public ImageView btnChangeCaption;
    public ImageView gamesetHome;
}
