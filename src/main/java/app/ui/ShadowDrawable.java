/*
 * Forwards shape, alpha, colour filter and opacity to the state's shape drawable. Only draw checks
 * enabled, so changes made while disabled still reach the shape and show once it is enabled again.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/** Draws the shape of its state while the state is enabled. */
public final class ShadowDrawable extends Drawable implements ShapeLayer {

    /**
     * Held by reference, so changes to enabled or shape made elsewhere take effect on the next
     * draw.
     */
    public final ShadowDrawableState state;

    public ShadowDrawable(ShadowDrawableState state) {
        this.state = state;
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceBuilder shapeAppearanceModel) {
        state.shape.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.enabled) {
            state.shape.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        state.shape.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.shape.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports the shape's opacity even while drawing is disabled.
        return state.shape.getOpacity();
    }
}
