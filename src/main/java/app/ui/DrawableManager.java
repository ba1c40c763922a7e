package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Tints drawables. */
public final class DrawableManager {

    private static final DrawableManager INSTANCE = new DrawableManager();

    public final ResourceManager resourceManager = new ResourceManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    /** Tints drawable with the tint of tint for the given state; no tint list clears the tint. */
    public static void tintDrawable(Drawable drawable, TintState tint, int[] state) {
        ColorStateList list = tint.hasTintList ? tint.tintList : null;
        PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
        drawable.setColorFilter(list == null ? null
                : new PorterDuffColorFilter(list.getColorForState(state, Color.TRANSPARENT), mode));
    }

    /** The built-in tints of drawable resources: the app's drawables have none. */
    public static final class ResourceManager {

        public ColorStateList getTintList(Context context, int resId) {
            return null;
        }
    }
}
