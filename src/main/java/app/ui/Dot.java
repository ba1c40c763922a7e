package app.ui;

import android.widget.TextView;

/**
 * A dot of a connect-the-dots figure: its position on the board, the scale it was placed with, and
 * the view that shows it.
 */
public final class Dot {
    public final int x;
    public final int y;
    public final double scaleX;
    public final double scaleY;
    public TextView view;

    public Dot(int x, int y, double scaleX, double scaleY) {
        this.x = x;
        this.y = y;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
