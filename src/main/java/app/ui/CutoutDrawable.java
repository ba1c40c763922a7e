/*
 * Draws the inherited shape everywhere except inside the rectangle held in bounds. setBounds
 * stores a new rectangle and invalidates the drawable only when a coordinate actually changes.
 * drawShape then clips that rectangle out of the canvas before calling the superclass drawing, or
 * draws without a clip when the rectangle is empty.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

/**
 * A shape drawable that leaves out a rectangular cutout when drawing.
 */
public final class CutoutDrawable extends StateShapeDrawable {

  /**
   * Builds a new cutout drawable with the specified
   * {@link ShapeAppearanceBuilder}, or a default one if it is null.
   */
  public CutoutDrawable(ShapeAppearanceBuilder builder) {
    super(builder == null ? new ShapeAppearanceBuilder() : builder);

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setColor(Color.WHITE);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

    this.bounds = new RectF();
  }


  public final RectF bounds;


  public final void setBounds(float left, float top, float right, float bottom) {
    final RectF b = this.bounds;

    // Leaving an unchanged rectangle alone avoids a needless redraw when the same bounds are set
    // again.
    if (left != b.left || top != b.top || right != b.right ||
        bottom != b.bottom) {
      this.bounds.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

  @Override public final void drawShape(Canvas canvas) {
    final RectF bounds = this.bounds;

    // An empty rectangle, such as the initial one, needs no clip.
    if (bounds.isEmpty()) {
      super.drawShape(canvas);
      return;
    }

    // Saving and then restoring keeps the clip from affecting later drawing on the same canvas.
    canvas.save();

    // On API 26 and up the clip-out helper is used; older versions subtract the rectangle with the
    // DIFFERENCE region op.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ClipCompat.clipOutRect(canvas, bounds);
    } else {
      canvas.clipRect(bounds, Region.Op.DIFFERENCE);
    }

    super.drawShape(canvas);

    canvas.restore();
  }

}
