package app.ui;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

/**
 * Array helpers.
 */
public final class ArrayHelper {

    /** Idless mode starts nothing here: the ads SDK that would act on it is not part of the app. */
    public static void handleIdless(Context context) {
    }

    public static void sort(final Object[] values) {
        Arrays.sort(values);
    }

    /** The colour of the theme attribute {@code attr} in the view's context. */
    public static int getThemeColor(View view, int attr) {
        return ThemeColorResolver.getColor(attr, view.getContext(), view.getClass().getCanonicalName());
    }

    /** Mixes two colours channel by channel, {@code ratio} of the first and the rest of the second. */
    public static int blendColors(float ratio, int first, int second) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            color |= Math.round(((first >>> shift) & 0xFF) * ratio + ((second >>> shift) & 0xFF) * (1 - ratio)) << shift;
        }
        return color;
    }

    /** Throws an IllegalArgumentException with message when expression is false. */
    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws an IllegalArgumentException when the dimension is negative. */
    public static void checkDimension(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
