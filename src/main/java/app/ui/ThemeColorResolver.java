package app.ui;

import android.content.Context;
import android.util.TypedValue;

/** Reads colours from the theme. */
public final class ThemeColorResolver {

    /** The colour of the theme attribute {@code attr}; {@code name} tells who needs it when it is unset. */
    public static int getColor(int attr, Context context, String name) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(name + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute in the theme.");
        }
        return value.data;
    }
}
