/*
 * Adds its own shape layout, solved state, piece sizing and asset paths to the shadow-layer board.
 * layoutShapes resets the solved flag, places each shape and records its home point, then shows
 * the current group and stops the activity timer. solve hides every piece and shows the done image
 * with balloons.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

import java.util.ArrayList;
import java.util.Collections;

import ocos.app.shadow.ShadowActivity;

/**
 * Shapes puzzle board: the shapes are shuffled and stacked down the board,
 * alternating between the right edge and a fixed left margin.
 */
public final class ShapesPuzzleBoard extends ShadowLayerBoard {

    /**
     * Made visible by solve once every piece has been hidden.
     */
    public ImageView doneImage;

    public ShapesPuzzleBoard(final EmptyHolder host, final ShadowActivity activity, final PuzzleSession session, final ImageBitmapLoader loader, final GameState game, final AssetSoundPlayer sounds, final RelativeLayout container, final GridSize grid, final BoardSize size, final BoardMargins margins, final double scale) {
        super(host, activity, session, loader, game, sounds, container, grid, size, margins, scale);
    }

    @Override
    public void placeDot(final ImageView view, final Point2 point){
        super.placeDot(view, point);
        // A transparent filter color leaves the image unchanged, replacing any tint the dot had.
        view.setColorFilter(Color.TRANSPARENT);
    }

    @Override
    public void layoutShapes(BoardSize availableSize) {
        solved = false;

        final ArrayList<ShapePiece> list = shapes;
        // Shuffles the shared shapes list in place, so the new order remains after this call.
        Collections.shuffle(list);

        // Shapes are kept below the toolbar
        final int minY = (int) context.getResources().getDimension(R.dimen.toolbarBtn) * 2;
        final int step = (int) context.getResources().getDimension(R.dimen.toolbarBtn) * 2;
        // The left margin is half a step, and it is also where the row cursor starts.
        final int leftX = step / 2;

        int nextY = leftX;

        for (int i = 0; i < list.size(); i++) {
            ShapePiece shape = list.get(i);

            int startX;
            // Even shapes go to the right edge, odd ones to the left margin
            if (i % 2 == 0) {
                View pieceView = shape.holder.view;
                startX = availableSize.width - pieceView.getWidth();
            } else {
                startX = leftX;
            }

            // A shape stays at the bottom when it does not fit at the next row
            int startY = availableSize.height - shape.size.height;
            // For example, with a 40 px toolbar button, minY and step are 80 and nextY starts at
            // 40, so the first shape is clamped to 80 and later ones go to 120, 200 and so on; a
            // shape whose bottom-aligned position is above the row stays there.
            if (startY < nextY) {
            } else if (nextY < minY) {
                startY = minY;
            } else {
                startY = nextY;
            }

            shape.scaledDown = true;

            Point2 point = shape.home;
            point.x = startX;
            point.y = startY;

            double boost = shape.scale = scale;
            View shapeView = shape.holder.view;
            shapeView.bringToFront();
            scaleView(boost, shape);
            AppHolder.moveTo(shapeView, startX, startY);

            // nextY advances one step per shape, even when that shape was clamped or kept at the
            // bottom.
            nextY += step;
        }

        showGroup(currentGroup);
        activity.setTimerActive(false);
    }

    @Override
    public void solve() {
        solved = true;
        setOverlay(dimAlpha, false);
        for (PuzzlePiece piece : pieces) {
            View view = piece.holder.view;
            view.setVisibility(View.INVISIBLE);
        }
        doneImage.setVisibility(View.VISIBLE);
        activity.showBalloons();
    }

    @Override
    public void setPieceScale(ImageView view, double boost) {
        // Every piece view becomes a square a third of the board height, so 900 gives 300 by 300,
        // and boost does not change the size.
        int h = boardSize.height;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.height = params.width = h / 3;

        view.setLayoutParams(params);
    }

    @Override
    public String shapePath(int styleId, long code) {
        // For example, code 12 and style 3 give shapespuzzle/shapes/12/3.png.
        return "shapespuzzle/shapes/" + code + "/" + styleId + ".png";
    }
}
