/*
 * Keeps the shape model in drawableState and the radius and fill in shapeState; setFillColor
 * reruns onStateChange so that the paint matches the current state, and draw paints one rounded
 * rectangle with that paint.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A drawable that fills its bounds, with rounded corners, in the fill colour of its current state.
 * It draws no elevation.
 */
public class StateShapeDrawable extends Drawable implements ShapeLayer {

    public final StateShapeDrawableState drawableState = new StateShapeDrawableState();
    public final ShapeState shapeState = new ShapeState();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StateShapeDrawable() {
        this(new ShapeAppearanceBuilder());
    }

    public StateShapeDrawable(ShapeAppearanceBuilder shapeAppearanceModel) {
        drawableState.shapeAppearanceModel = shapeAppearanceModel;
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceBuilder shapeAppearanceModel) {
        // The model is only stored here; drawing takes its radius from shapeState.cornerRadius,
        // not from this model.
        drawableState.shapeAppearanceModel = shapeAppearanceModel;
        invalidateSelf();
    }

    public void setFillColor(ColorStateList color) {
        shapeState.fillColor = color;
        // Applies the current state at once, because otherwise the paint would keep its old colour
        // until the next state change.
        onStateChange(getState());
    }

    public void setElevation(float elevation) {
    }

    public void initElevationOverlay(Context context) {
    }

    @Override
    protected boolean onStateChange(int[] state) {
        ColorStateList color = shapeState.fillColor;
        // A null fill list paints transparent; otherwise the colour for this state is used,
        // falling back to the list's default when no entry matches.
        paint.setColor(color == null ? Color.TRANSPARENT : color.getColorForState(state, color.getDefaultColor()));
        invalidateSelf();
        // Returns true every time, so the framework treats each state change as visible even when
        // the colour stayed the same.
        return true;
    }

    public void drawShape(Canvas canvas) {
        canvas.drawRoundRect(new RectF(getBounds()), shapeState.cornerRadius, shapeState.cornerRadius, paint);
    }

    @Override
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
