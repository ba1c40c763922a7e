/*
 * Exposes a Drawable's top-left corner as an animatable PointF property: get reads it from the
 * current bounds, and set moves the bounds there.
 */
package app.ui;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableTopLeftProperty extends Property {
    public Rect tempRect = new Rect();

    public DrawableTopLeftProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Object get(Object obj) {
        Drawable drawable = (Drawable) obj;
        drawable.copyBounds(this.tempRect);
        return new PointF((float) this.tempRect.left, (float) this.tempRect.top);
    }

    @Override
    public final void set(Object obj, Object value) {
        Drawable drawable = (Drawable) obj;
        PointF pointF = (PointF) value;
        drawable.copyBounds(this.tempRect);
        // offsetTo keeps width and height, and the point is rounded to whole pixels, so (10.6,
        // 3.2) moves the corner to (11, 3).
        this.tempRect.offsetTo(Math.round(pointF.x), Math.round(pointF.y));
        drawable.setBounds(this.tempRect);
    }
}
