package app.ui;

import android.content.res.ColorStateList;

/** The corner radius and fill colour of a {@link StateShapeDrawable}. */
public final class ShapeState {

    public float cornerRadius;
    public ColorStateList fillColor;
}
