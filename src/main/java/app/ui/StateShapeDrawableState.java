package app.ui;

import android.graphics.Rect;

/** The state of a {@link StateShapeDrawable}. */
public final class StateShapeDrawableState {

    public ShapeAppearanceBuilder shapeAppearanceModel;
    public Rect padding;
}
