package app.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.norrilix.coloring.ColoringActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The coloring screen's palette and picture: the colour rows, each button's colour, the colour
 * picked and its button, the container of the picture and the bitmap that the fill paints.
 */
public final class ColorPalette {
    public final ColoringActivity activity;
    public final ViewGroup imageContainer;
    public final List rows;
    /** Buttons a row: the colours spread over the rows, 28 over 4 gives 7. */
    public final int columns;
    public final LinkedHashMap<View, Integer> colorViews = new LinkedHashMap<>();
    public View selection;
    public Bitmap bitmap;
    public int color;

    public ColorPalette(ColoringActivity activity, ImageBitmapLoader loader, ViewGroup imageContainer, List rows) {
        this.activity = activity;
        this.imageContainer = imageContainer;
        this.rows = rows;
        columns = (Palette.COLORS.size() + rows.size() - 1) / rows.size();
    }

    /**
     * Queues p's two neighbours on one axis (left and right when horizontal, else above and
     * below) that lie inside width x height and still have the target colour.
     */
    public void floodFill(int target, int replacement, ArrayList queue, Point p, boolean horizontal, int width, int height) {
        for (int step = -1; step <= 1; step += 2) {
            int x = horizontal ? p.x + step : p.x;
            int y = horizontal ? p.y : p.y + step;
            if (x >= 0 && y >= 0 && x < width && y < height && bitmap.getPixel(x, y) == target) {
                queue.add(new Point(x, y));
            }
        }
    }
}
