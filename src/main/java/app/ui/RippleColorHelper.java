package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;

/** Ripple colour helpers. */
public final class RippleColorHelper {

    /** The ripple colour, or transparent when there is none. */
    public static ColorStateList sanitizeRippleColor(ColorStateList color) {
        return color != null ? color : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
