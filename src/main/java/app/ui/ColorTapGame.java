/*
 * Runs a tap-to-reveal board whose shapes appear one group at a time. loadLayers gives each shape
 * a click listener and an overlay made from its original image, scaled to the shape's bitmap, and
 * hides shapes outside currentGroup. showGroup later reveals a group with an enlarge animation.
 * selectPiece swaps a tapped piece's outline for its overlay and plays a bounce. The bounce's kind
 * 0 callback checks for a win and, once no shape of the current group is unplaced, moves
 * currentGroup on and shows the next group. Both animations set the activity's busy flag when they
 * start and reset it when they end.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

import java.util.Iterator;

import ocos.app.puzzle.PuzzleActivity;
import ocos.app.shadow.ShadowActivity;
import ocos.puzzle.greendao.Question;

public final class ColorTapGame extends ShadowLayerBoard {
    @Override
    public final void layoutShapes(BoardSize boardSize) {
        // The current group is made visible first. Then each piece's outline and overlay are moved
        // to the same stored position, so the two images stay aligned.
        showGroup(this.currentGroup);
        Iterator<PuzzlePiece> it = this.pieces.iterator();
        while (it.hasNext()) {
            PuzzlePiece next = it.next();
            View view = next.holder.view;
            if (view == null) {
                view = null;
            }
            Point2 point2 = next.position;
            AppHolder.moveTo(view, point2);
            view.bringToFront();
            ImageView imageView = next.holder.overlay;
            if (imageView == null) {
                imageView = null;
            }
            AppHolder.moveTo(imageView, point2);
        }
    }

    /**
     * Shows every shape of the group with the enlarge animation. Its callback holds the busy
     * flag while the animation runs.
     */
    @Override
    public final void showGroup(int group) {
        Iterator<ShapePiece> it = this.shapes.iterator();
        while (it.hasNext()) {
            ShapePiece next = it.next();
            // Group membership is tested with PieceIndexer.sameValue, so every shape in the group
            // is shown, whether it is placed or not.
            if (PieceIndexer.sameValue(next.group, group)) {
                View view = next.holder.view;
                if (view == null) {
                    view = null;
                }
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
                Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.colortap_enlarge);
                // Each shape gets its own kind 1 callback, which only sets the busy flag when its
                // animation starts and resets it when it ends.
                loadAnimation.setAnimationListener(new AnimationCallback(this, 1));
                view.startAnimation(loadAnimation);
                view.animate();
            }
        }
    }

    public ColorTapGame(EmptyHolder emptyHolder, ShadowActivity shadowActivity, PuzzleSession puzzleSession, ImageBitmapLoader imageBitmapLoader, GameState state, AssetSoundPlayer assetSoundPlayer, RelativeLayout relativeLayout, GridSize gridSize, BoardSize boardSize, BoardMargins boardMargins, double scale) {
        // All arguments go to ShadowLayerBoard unchanged, and this class adds no fields of its
        // own.
        super(emptyHolder, shadowActivity, puzzleSession, imageBitmapLoader, state, assetSoundPlayer, relativeLayout, gridSize, boardSize, boardMargins, scale);
    }

    @Override
    public final void cancelAnimations() {
        // Stops any running animation on each piece's outline and overlay. A view with no
        // animation attached is left alone.
        Iterator<PuzzlePiece> it = this.pieces.iterator();
        while (it.hasNext()) {
            PuzzlePiece next = it.next();
            View view = next.holder.view;
            View overlay = null;
            if (view == null) {
                view = null;
            }
            Animation animation = view.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            View overlayView = next.holder.overlay;
            if (overlayView != null) {
                overlay = overlayView;
            }
            Animation overlayAnimation = overlay.getAnimation();
            if (overlayAnimation != null) {
                overlayAnimation.cancel();
            }
        }
    }

    /**
     * The success sound and the busy flag come first, then the end animation, which spans the
     * full screen size.
     */
    @Override
    public final void celebrate() {
        PuzzleActivity puzzleActivity = this.activity;
        if (puzzleActivity.soundOn) {
            LookupHelper.playSound(puzzleActivity.getSoundPlayer(), "sound/success.ogg");
        }
        puzzleActivity.busyFlag.setFlag();
        SnapAnimator snapAnimator = new SnapAnimator(puzzleActivity.getSettings(), new PuzzleCallback(puzzleActivity, 2));
        puzzleActivity.animatedViews = snapAnimator;
        RelativeLayout relativeLayout = puzzleActivity.bgLayout;
        if (relativeLayout == null) {
            relativeLayout = null;
        }
        BoardSize boardSize = puzzleActivity.screenSize;
        if (boardSize == null) {
            boardSize = null;
        }
        int width = boardSize.width;
        if (boardSize == null) {
            boardSize = null;
        }
        int height = boardSize.height;
        snapAnimator.start(relativeLayout, new Point2(width, height));
    }

    @Override
    public final void selectPiece(PuzzlePiece piece) {
        // A placed piece is ignored. placed is set before the bounce starts, so a second tap on
        // the same piece does nothing.
        if (!canInteract() || piece.placed) {
            return;
        }
        piece.placed = true;
        PieceViewHolder pieceViewHolder = piece.holder;
        ImageView imageView = pieceViewHolder.view;
        View overlay = null;
        if (imageView == null) {
            imageView = null;
        }
        // The outline is detached and its drawable cleared, then the overlay built from the
        // original image is shown and raised in its place.
        ViewUtils.detach(imageView);
        imageView.setImageDrawable(null);
        View overlayView = pieceViewHolder.overlay;
        if (overlayView != null) {
            overlay = overlayView;
        }
        overlay.setVisibility(View.VISIBLE);
        overlay.bringToFront();
        Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.colortap_bounce);
        // When the bounce ends, the kind 0 callback clears the busy flag and runs checkWin. If the
        // board is still unsolved and no shape of currentGroup is left unplaced, it increments
        // currentGroup and shows that group.
        loadAnimation.setAnimationListener(new AnimationCallback(this, 0));
        overlay.startAnimation(loadAnimation);
        overlay.animate();
        PuzzleActivity puzzleActivity = this.activity;
        // The tap sound uses this board's soundPlayer, not the activity's player used in
        // celebrate.
        puzzleActivity.hideButtons();
        if (puzzleActivity.soundOn) {
            LookupHelper.playSound(this.soundPlayer, "sound/tap.ogg");
        }
    }

    @Override
    public final void handleTouch(MotionEvent motionEvent) {
    }

    @Override
    public final void loadLayers() {
        super.loadLayers();
        Iterator<ShapePiece> it = this.shapes.iterator();
        // index follows iteration order and picks the matching pieceBitmaps entry, so pieceBitmaps
        // needs at least as many entries as shapes, in the same order.
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            ShapePiece next = it.next();
            View view = next.holder.view;
            if (view == null) {
                view = null;
            }
            view.setOnClickListener(new TileClickListener(this, 1, next));
            PuzzleActivity activity = this.activity;
            ImageView imageView = new ImageView(activity);
            ViewUtils.detach(imageView);
            Question question = this.question;
            if (question == null) {
                question = null;
            }
            long questionId = question.getId().longValue();
            // For question id 12 and shape index 3 this gives colortap/original/12/3.png, the
            // counterpart of the pencil path from shapePath.
            String originalPath = "colortap/original/" + questionId + "/" + String.valueOf(next.index) + ".png";
            ImageBitmapLoader imageBitmapLoader = this.imageLoader;
            imageBitmapLoader.getClass();
            Bitmap original = ImageBitmapLoader.loadBitmap(activity, originalPath);
            Bitmap bitmap = (Bitmap) this.pieceBitmaps.get(index).bitmap;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The overlay is scaled to the size of the shape's own bitmap. A zero or negative
            // width or height throws IllegalArgumentException before createScaledBitmap is
            // reached.
            if (!(width > 0)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (!(height > 0)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            this.host.getClass();
            imageView.setImageBitmap(Bitmap.createScaledBitmap(original, width, height, true));
            this.layout.addView(imageView);
            PieceViewHolder pieceViewHolder = next.holder;
            // The holder keeps this overlay, and selectPiece, layoutShapes and cancelAnimations
            // all reach it through the holder.
            pieceViewHolder.overlay = imageView;
            // Shapes outside the current group start hidden, with their overlay detached.
            // INVISIBLE keeps their layout space, and showGroup brings them in later.
            if (!PieceIndexer.sameValue(next.group, this.currentGroup)) {
                View outline = pieceViewHolder.view;
                if (outline == null) {
                    outline = null;
                }
                outline.setVisibility(View.INVISIBLE);
                ImageView overlay = pieceViewHolder.overlay;
                if (overlay == null) {
                    overlay = null;
                }
                ViewUtils.detach(overlay);
            }
            index = nextIndex;
        }
    }

    @Override
    public final String shapePath(int index, long id) {
        // The arguments come in as index then id, but the path puts id first: index 3 with id 12
        // gives colortap/pencil/12/3.png.
        return "colortap/pencil/" + id + "/" + index + ".png";
    }
}
