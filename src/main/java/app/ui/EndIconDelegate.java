package app.ui;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Sets up the end icon of a {@link TextInputLayout}: variant 0 sets the
 * drawable and clears the listeners, any other variant clears the listener,
 * drawable and content description.
 */
public final class EndIconDelegate extends EndIconDelegateBase {

  public final int variant;

  public EndIconDelegate(TextInputLayout layout, int consumerId,
      int ordinal) {
    super(layout, consumerId);
    // Variant 0 shows the consumerId drawable with no click or long-click listener. Any other
    // value removes the click listener, the icon and its description.
    variant = ordinal;
  }

  @Override public final void resetEndIcon() {
    switch (variant) {
      case 0: {
        final TextInputLayout textInputLayout = super.layout;

        // consumerId is used as the drawable resource id.
        textInputLayout.setEndIconDrawable(consumerId);
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconOnLongClickListener(null);
        break;
      }
      default: {
        final TextInputLayout textInputLayout = super.layout;

        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
        break;
      }
    }
  }

}
