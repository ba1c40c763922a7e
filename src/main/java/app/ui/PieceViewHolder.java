package app.ui;

import android.widget.ImageView;

/**
 * The view that shows a piece on the board.
 */
public final class PieceViewHolder {
    public ImageView view;
}
