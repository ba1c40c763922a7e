package app.ui;

import android.graphics.drawable.Drawable;

/** The shape drawn behind a bottom sheet. */
public abstract class SheetShapeDrawable extends Drawable {

    public SheetShapeState state;
    /** Set when the outline must be computed again. */
    public boolean pathDirty;
}
