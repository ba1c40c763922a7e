package app.ui;

import com.google.android.material.textfield.TextInputLayout;

/** Resets the end icon of a text field. */
public abstract class EndIconDelegateBase {

    public final TextInputLayout layout;
    public final int consumerId;

    public EndIconDelegateBase(TextInputLayout layout, int consumerId) {
        this.layout = layout;
        this.consumerId = consumerId;
    }

    public abstract void resetEndIcon();
}
