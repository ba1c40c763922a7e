package app.ui;

/** The state of a {@link ShadowDrawable}: its shape and whether it is drawn. */
public final class ShadowDrawableState {

    public StateShapeDrawable shape;
    public boolean enabled;
}
