package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * A view that draws lines between a list of dots.
 */
public final class DotPathView extends View {

  public List<Dot> dots;

  public boolean finished;

  public final Paint paint;

  public BoardMargins offset;

  public DotPathView(Context context, Paint paint) {
    super(context);

    this.paint = paint;

    // Zero margins, so dots are drawn at their own coordinates until the offset is replaced.
    this.offset = new BoardMargins(0, 0, 0, 0);
  }

  /**
   * Draws a line between each pair of consecutive dots, shifted by the
   * offset. Nothing is drawn once the pattern is finished.
   */
  @Override public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (!finished) {
      if (dots != null) {
        final int size = dots.size();
        // At least two dots are needed; with fewer, nothing is drawn.
        if (size > 1) {
          // n dots give n - 1 segments; for example, 4 dots draw 3 lines.
          for (int i = 0; i < size - 1; ++i) {
            final Dot first = dots.get(i);
            final Dot second = finished && i == size - 2 ? dots.get(0) :
                dots.get(i + 1);
            canvas.drawLine(
              ((float) (first.x + offset.left)),
              ((float) (first.y + offset.top)),
              second.x + offset.left,
              second.y + offset.top,
              paint
            );
          }
        }
      }
    }
  }

  public final List<Dot> getDots() { return dots; }

  public final boolean getFinished() { return finished; }

  /**
   * Stores the list without invalidating; a redraw shows it.
   */
  public final void setDots(List<Dot> list) { dots = list; }

  public final void setFinished(boolean finished) { this.finished = finished; }

}
