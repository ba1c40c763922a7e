package app.ui;

import android.widget.ImageView;

/**
 * The view that shows a piece on the board. Color Tap adds the overlay, the coloured picture that
 * replaces the outline when the shape is tapped.
 */
public final class PieceViewHolder {
    public ImageView view;
    public ImageView overlay;
}
