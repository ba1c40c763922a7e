/*
 * Draws grid.width + 1 vertical and grid.height + 1 horizontal lines with the given paint, so both
 * outer edges of the board are drawn.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the grid's cell lines over a board.
 */
public final class RulerView extends View {
    public final Paint paint;
    public final BoardSize size;
    public final GridSize grid;

    public RulerView(Context context, Paint paint, BoardSize size, GridSize grid) {
        super(context);
        this.paint = paint;
        this.size = size;
        this.grid = grid;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int column = 0; column <= grid.width; column++) {
            // The float cast comes before the multiply, so divisions are exact: width 300 and 3
            // columns give x = 0, 100, 200, 300.
            float x = (float) size.width * column / grid.width;
            canvas.drawLine(x, 0, x, size.height, paint);
        }
        for (int row = 0; row <= grid.height; row++) {
            float y = (float) size.height * row / grid.height;
            canvas.drawLine(0, y, size.width, y, paint);
        }
    }
}
