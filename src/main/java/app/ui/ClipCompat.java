package app.ui;

import android.graphics.Canvas;
import android.graphics.RectF;

/** Canvas clipping helpers. */
public final class ClipCompat {

    /** Leaves {@code rect} out of the canvas's clip. */
    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
}
