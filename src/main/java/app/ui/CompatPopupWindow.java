/*
 * PopupWindow subclass exposing only the four-argument constructor, which passes context,
 * attributes and both style references straight to the platform.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class CompatPopupWindow extends PopupWindow {

  public CompatPopupWindow(final Context context, final AttributeSet attributeSet,
                           final int defStyleAttr, final int defStyleRes) {
    super(context, attributeSet, defStyleAttr, defStyleRes);
  }
}
