/*
 * Base for the end-icon setups of a TextInputLayout: subclasses install the icon in
 * setUpEndIconDelegate and report which box background modes they accept.
 */
package app.ui;

import android.content.Context;
import android.widget.Checkable;

import com.google.android.material.textfield.TextInputLayout;

/** Sets up the end icon of a text field. */
public abstract class BaseEndIconDelegate {

    public final TextInputLayout textInputLayout;
    public final Context context;
    public final int endIconDrawableResId;
    /**
     * This base never sets it, so it stays null until a subclass assigns it.
     */
    public Checkable endIconToggleView;

    public BaseEndIconDelegate(TextInputLayout textInputLayout, int endIconDrawableResId) {
        this.textInputLayout = textInputLayout;
        // The context is read from the field once; a null layout throws here.
        this.context = textInputLayout.getContext();
        this.endIconDrawableResId = endIconDrawableResId;
    }

    public abstract void setUpEndIconDelegate();

    public abstract boolean isBoxModeSupported(int boxBackgroundMode);
}
