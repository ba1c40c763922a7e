/*
 * Adapts view geometry, alpha and clip bounds to Property objects, one behaviour per type code.
 * Types 0 and 1 store a top-left or bottom-right corner in a BoundsHolder and lay the view out
 * only once both corners have had equally many updates. Types 2 to 4 lay the view out directly,
 * moving one corner or the whole view. Type 5 maps to alpha and any other type to clip bounds.
 */
package app.ui;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class ViewPropertyAdapter extends Property {

    public final int type;

    public ViewPropertyAdapter(Class cls, String name, int type) {
        super(cls, name);
        this.type = type;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.type) {
            case 0:
                // Types 0 to 4 return null from get, so their current value cannot be read back
                // through this property.
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                View view = (View) obj;
                return ViewLayoutImpl.IMPL.getAlpha(view);
            default:
                return ViewClipBounds.getClipBounds((View) obj);
        }
    }

    @Override
    public final void set(Object obj, Object value) {
        switch (this.type) {
            case 0:
                BoundsHolder boundsHolder = (BoundsHolder) obj;
                PointF pointF = (PointF) value;

                boundsHolder.left = Math.round(pointF.x);

                int round = Math.round(pointF.y);
                boundsHolder.top = round;

                // The two counters pair corner updates. Top-left then bottom-right gives 1 and 1,
                // so the second call lays out all four edges and resets both counters to 0. Two
                // top-left calls before a bottom-right leave 2 against 1, and layout waits.
                boundsHolder.topLeftCount++;
                if (boundsHolder.bottomRightCount != boundsHolder.topLeftCount) {
                    return;
                }

                ViewLayoutImpl.layout(boundsHolder.view, boundsHolder.left, round, boundsHolder.right, boundsHolder.bottom);

                boundsHolder.topLeftCount = 0;
                boundsHolder.bottomRightCount = 0;
                return;

            case 1:
                BoundsHolder boundsHolder2 = (BoundsHolder) obj;
                PointF pointF2 = (PointF) value;

                boundsHolder2.right = Math.round(pointF2.x);

                int round2 = Math.round(pointF2.y);
                boundsHolder2.bottom = round2;

                boundsHolder2.bottomRightCount++;
                if (boundsHolder2.topLeftCount != boundsHolder2.bottomRightCount) {
                    return;
                }

                ViewLayoutImpl.layout(boundsHolder2.view, boundsHolder2.left, boundsHolder2.top, boundsHolder2.right, round2);

                boundsHolder2.topLeftCount = 0;
                boundsHolder2.bottomRightCount = 0;
                return;

            case 2:
                View view3 = (View) obj;
                PointF pointF3 = (PointF) value;
                // Moves the bottom-right corner while left and top stay where the view is now.
                int left = view3.getLeft();
                int top = view3.getTop();
                int round3 = Math.round(pointF3.x);
                int round4 = Math.round(pointF3.y);

                ViewLayoutImpl.layout(view3, left, top, round3, round4);
                return;

            case 3:
                View view4 = (View) obj;
                PointF pointF4 = (PointF) value;
                // Moves the top-left corner while keeping the current right and bottom edges.
                int round5 = Math.round(pointF4.x);
                int round6 = Math.round(pointF4.y);
                int right = view4.getRight();
                int bottom = view4.getBottom();

                ViewLayoutImpl.layout(view4, round5, round6, right, bottom);
                return;

            case 4:
                View view5 = (View) obj;
                PointF pointF5 = (PointF) value;
                int round7 = Math.round(pointF5.x);
                int round8 = Math.round(pointF5.y);

                // Moves the view while keeping its size: (10, 20) on a 100×50 view lays it out at
                // 10, 20, 110, 70.
                ViewLayoutImpl.layout(view5, round7, round8, view5.getWidth() + round7, round8 + view5.getHeight());
                return;

            case 5:
                View view6 = (View) obj;
                float floatValue = ((Float) value).floatValue();

                ViewLayoutImpl.IMPL.setAlpha(view6, floatValue);
                return;

            default:
                View view = (View) obj;
                Rect rect = (Rect) value;
                ViewClipBounds.setClipBounds(view, rect);
        }
    }
}
