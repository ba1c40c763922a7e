package app.ui;

/** The state of a {@link SheetShapeDrawable}. */
public final class SheetShapeState {

    /** How far the corners are drawn, from 0 to 1. */
    public float interpolation;
}
