/*
 * Runs a grid jigsaw puzzle inside a RelativeLayout. setupPieces scales a bitmap to the board
 * size, cuts it into equal tiles in row-major order and gives each piece an ImageView at its
 * solved position offset by the margins. layoutShapes then shuffles the unplaced pieces and slides
 * them into two staggered columns. A drag goes through selectPiece, which records one selected
 * piece, then handleTouch, which moves it and on release snaps it in place when its top-left
 * corner is within tolerance of its own solved position, or sends it home otherwise. Once every
 * piece is placed, solve stops interaction, shows the overlay opaque and calls the activity's
 * celebration.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

import java.util.ArrayList;
import java.util.Collections;

import ocos.app.puzzle.PuzzleActivity;
import ocos.puzzle.greendao.Question;

public class PuzzleBoard {

    public final PuzzleActivity context;
    public final RelativeLayout layout;
    public final ArrayList<PuzzlePiece> pieces = new ArrayList<>();
    /**
     * Last finger position in layout coordinates; ACTION_MOVE shifts the piece by the change from
     * it, and it is zeroed after each release.
     */
    public final Point2 touchPoint = new Point2(0, 0);
    public final ArrayList<BitmapHolder> pieceBitmaps = new ArrayList<>();
    public final boolean rotates = true;
    public final RandomSource random = RandomFactory.DEFAULT;
    public final BoardSize boardSize;
    public boolean solved;
    /**
     * Size of one piece, set by setupPieces; layoutShapes, setPieceScale and handleTouch read it,
     * so setupPieces must have reached that point first.
     */
    public BoardSize pieceSize;
    /**
     * Pixel distance on each axis within which a released piece counts as on its solved position;
     * the constructor replaces this starting 5.
     */
    public int tolerance = 5;
    public Question question;
    /**
     * The one piece being dragged; while non-null, selectPiece ignores other pieces until
     * handleTouch clears it on release.
     */
    public PuzzlePiece selectedPiece;
    public boolean dragging;
    public double scale = ScaleConstants.DEFAULT_SCALE;
    public RulerView ruler;
    public final AssetSoundPlayer soundPlayer;
    public final PuzzleSession session;
    public final ImageBitmapLoader imageLoader;
    public final GameState gameState;
    public final GridSize gridSize;
    public final BoardMargins margins;
    public final PuzzleActivity activity;
    /**
     * Overlay alpha used when the board is shown unsolved; solve raises it to opaque.
     */
    public double dimAlpha;
    public boolean showDots;
    public ImageView overlay;
    /** Layout height over picture height; ShadowLayerBoard scales its layers by it. */
    public double imageScale;

    public PuzzleBoard(PuzzleActivity activity, PuzzleSession session, ImageBitmapLoader imageLoader, GameState gameState, AssetSoundPlayer soundPlayer, RelativeLayout layout, GridSize gridSize, BoardSize boardSize, BoardMargins margins, double scale) {
        this.activity = activity;
        this.session = session;
        this.imageLoader = imageLoader;
        this.gameState = gameState;
        this.soundPlayer = soundPlayer;
        this.layout = layout;
        this.gridSize = gridSize;
        this.boardSize = boardSize;
        this.margins = margins;
        context = activity;
        AlphaConstants.checkValue(0.5);
        dimAlpha = 0.5;

        this.layout.setOnTouchListener(new TouchHandler(this, 2));
        int boardEdge = boardSize.height;
        int cellEdge = gridSize.height;
        // Example: scale 0.05 on a board 900 high with 3 rows gives 0.05 * 900 / 3 = 15 px.
        tolerance = (int) (scale * boardEdge / cellEdge);
    }

    public void clearPieceBackgrounds() {
        for (PuzzlePiece piece : pieces) {
            ImageView view = piece.holder.view;
            ViewUtils.detach(view);
            view.setBackgroundResource(0);
        }
    }

    /**
     * Empties the layout and both lists so setupPieces can rebuild from scratch; touchPoint and
     * solved go back to their starting values.
     */
    public void reset() {
        touchPoint.x = 0;
        touchPoint.y = 0;
        layout.removeAllViews();
        pieceBitmaps.clear();
        pieces.clear();
        solved = false;
    }

    /**
     * Returns false when no tiles were cut, the board has zero area or the tile count differs from
     * the grid area; true once every piece has a view and a touch listener.
     */
    public boolean setupPieces(BitmapHolder holder) {
        GridSize cellGrid = gridSize;
        reset();

        ArrayList<BitmapHolder> cache = pieceBitmaps;
        session.data.getClass();
        Bitmap source = (Bitmap) holder.bitmap;
        int width = boardSize.width;
        int height = boardSize.height;
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, width, height, true);

        ArrayList<BitmapHolder> tiles = new ArrayList<>();
        int columnCount = cellGrid.width;
        // Integer division drops leftover pixels: a board 1000 wide in 3 columns gives 333-px
        // tiles, and the last pixel column falls in no tile.
        int pieceWidth = boardSize.width / columnCount;
        int pieceHeight = height / cellGrid.height;

        // Offsets start one tile before 0 and grow before each use, so the first tile is cut at
        // 0,0.
        int offsetY = -pieceHeight;
        for (int row = 0; row < cellGrid.height; row += 1) {
            int offsetX = -pieceWidth;
            offsetY += pieceHeight;
            for (int column = 0; column < columnCount; column += 1) {
                offsetX += pieceWidth;
                DotLayoutHelper.checkSize(pieceWidth);
                DotLayoutHelper.checkSize(pieceHeight);
                Bitmap tileBitmap = Bitmap.createBitmap(scaledBitmap, offsetX, offsetY, pieceWidth, pieceHeight);
                BitmapHolder tileHolder = new BitmapHolder(tileBitmap);
                tiles.add(tileHolder);
            }
        }
        // cache is pieceBitmaps, so tiles are kept in row-major order and tile i belongs to piece
        // i.
        cache.addAll(tiles);

        if (cache.isEmpty()) {
            return false;
        }

        pieces.clear();
        for (int index = 0; index < cellGrid.area; index += 1) {
            Point2 point = new Point2(0, 0);
            PieceIndexer.checkIndex(index);
            pieces.add(new PuzzlePiece(point, index));
        }

        if (0 == boardSize.width * boardSize.height) {
            return false;
        }
        if (pieceBitmaps.size() != cellGrid.area) {
            return false;
        }

        // The width is divided by the column count, the height by the row count.
        pieceSize = new BoardSize(boardSize.width / cellGrid.width, boardSize.height / cellGrid.height);
        // Solved positions start at the margins. Example: left margin 20 and piece width 333 give
        // column x values 20, 353 and 686.
        int positionY = -pieceSize.height + margins.top;
        int pieceIndex = 0;
        for (int row = 0; row < cellGrid.height; row += 1) {
            int positionX = margins.left - pieceSize.width;
            positionY += pieceSize.height;
            for (int column = 0; column < cellGrid.width; column += 1) {
                positionX += pieceSize.width;
                PuzzlePiece piece = pieces.get(pieceIndex);
                piece.getClass();
                piece.position.x = positionX;
                piece.position.y = positionY;

                BitmapHolder pieceHolder = pieceBitmaps.get(pieceIndex);
                // The same pieceIndex picks piece, tile and view, so each view shows its own
                // piece's tile.
                ImageView pieceView = addPieceView(pieceHolder, positionX, positionY, piece);
                pieceView.setOnTouchListener(new PieceTouchListener(this, piece));
                pieceIndex += 1;
            }
        }
        return true;
    }

    public final boolean canInteract() {
        // Touches are refused while the activity's busy flag is set or the puzzle is solved.
        return !activity.busyFlag.getFlag() && !solved;
    }

    public void placeDot(ImageView view, Point2 position) {
        // The background is cleared first so an earlier dot does not remain when showDots is off.
        view.setBackgroundResource(0);
        if (showDots) {
            view.setBackgroundResource(R.drawable.dot_found);
        }
        AppHolder.moveTo(view, position);
    }

    public void addRuler() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        PuzzleActivity activity = context;
        paint.setColor(LookupHelper.getColor(activity, R.color.puzzle_ruler));
        paint.setStrokeWidth(2.0F);

        GridSize gridSize = this.gridSize;
        BoardSize boardSize = this.boardSize;
        // The ruler gets the board's size and the same margins as the solved positions, so it
        // covers the area the pieces fill when solved.
        ruler = new RulerView(activity, paint, boardSize, gridSize);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(boardSize.width, boardSize.height);
        BoardMargins margins = this.margins;
        params.setMargins(margins.left, margins.top, margins.right, margins.bottom);
        ruler.setLayoutParams(params);
        layout.addView(ruler);
    }

    public final ImageView addPieceView(BitmapHolder holder, int x, int y, PuzzlePiece piece) {
        ImageView view = new ImageView(context);
        // Other methods reach a piece's view only through piece.holder.view, so it is stored
        // before anything else.
        piece.holder.view = view;
        setBitmap(view, (Bitmap) holder.bitmap);
        layout.addView(view);
        AppHolder.moveTo(view, x, y);
        if (showDots) {
            view.setBackgroundResource(R.drawable.dot_passive);
        }
        return view;
    }

    /**
     * The parameter is a separate area from the board field. Right-side pieces start near centerX
     * = (area width + board width) / 2, e.g. (1800 + 1000) / 2 = 1400, and the area height bounds
     * the scatter.
     */
    public void layoutShapes(BoardSize boardSize) {
        solved = false;
        int centerX = (boardSize.width + this.boardSize.width) / 2;
        int columnWidth = this.boardSize.width / gridSize.height;
        int halfPieceHeight = (int) (pieceSize.height / 1.3);
        int topLimit = pieceSize.height;
        int offsetY = -halfPieceHeight;
        int halfButton = (int) (context.getResources().getDimension(R.dimen.toolbarBtn) / 2);
        int minY = (int) context.getResources().getDimension(R.dimen.toolbarBtn);
        // Fewer than 9 pieces scatter at 0.65 of full size, otherwise at 0.8.
        double dynamicScale = gridSize.area < 9 ? 0.65 : 0.8;
        ScaleConstants.checkValue(dynamicScale);

        ArrayList<PuzzlePiece> unplaced = new ArrayList<>();
        for (PuzzlePiece piece : pieces) {
            if (!piece.placed) {
                unplaced.add(piece);
            }
        }
        // Only unplaced pieces are shuffled and moved; placed ones stay where they are.
        unplaced = new ArrayList<>(unplaced);
        Collections.shuffle(unplaced);

        int slot = 0;
        boolean reachedTopRow = false;
        for (PuzzlePiece piece : unplaced) {
            int index = slot;
            slot += 1;
            // The split counts the unplaced pieces only. Example: 4 unplaced gives indices 0 and 1
            // on the left, 2 and 3 on the right.
            boolean right = index >= unplaced.size() / 2;

            int x = halfButton;
            if (right) {
                // At the 0.65 scale the right column starts half a toolbar button left of centerX.
                x = Double.compare(dynamicScale, 0.8) < 0 ? centerX - halfButton : centerX;
            }
            RandomEngine engine = RandomFactory.ENGINE;
            x += engine.nextInt(50);
            // Odd slots shift right by half a scaled piece width, staggering each side into two
            // columns.
            if (index % 2 == 1) {
                x += (int) (pieceSize.width * dynamicScale / 2);
            }
            // The first right-side piece restarts the vertical walk at the top, so both sides fill
            // from the top down.
            if (right && !reachedTopRow) {
                offsetY = -halfPieceHeight;
                reachedTopRow = true;
            }
            offsetY += halfPieceHeight;
            // When another step would put a full piece height past the area bottom, the walk wraps
            // back to one step below the top.
            offsetY = offsetY + topLimit > boardSize.height ? halfPieceHeight : offsetY;

            // The target row is clamped between the toolbar and the bottom bound without moving the running offset.
            int targetY = boardSize.height - columnWidth;
            // Example: area height 1600 and columnWidth 300 give a bound of 1300, so offsetY 1400
            // lands at 1300; offsetY 50 with a 120-px toolbar button lands at 120.
            if (targetY < offsetY) {
            } else if (offsetY < minY) {
                targetY = minY;
            } else {
                targetY = offsetY;
            }

            // The slide deltas are measured from the piece's solved position; fillAfter is false,
            // and MoveAnimationListener receives the piece, end point and scale.
            TranslateAnimation slide = new TranslateAnimation(0.0F, x - piece.position.x, 0.0F, targetY - piece.position.y);
            slide.setDuration(750L);
            slide.setFillAfter(false);

            Point2 endPoint = new Point2(x, targetY);
            slide.setAnimationListener(new MoveAnimationListener(this, piece, endPoint, dynamicScale));
            ImageView pieceView = piece.holder.view;
            // The view is resized before the slide starts, so it travels at its scattered size.
            setPieceScale(pieceView, dynamicScale);
            pieceView.bringToFront();
            pieceView.startAnimation(slide);
            if (shouldRotate()) {
                imageLoader.cache.getClass();
                RandomFactory.DEFAULT.getClass();
                pieceView.setRotation(engine.nextAngle(-30));
            }
        }
    }

    public void snapInto(PuzzlePiece piece, PuzzlePiece slot, Point2 point) {
        // The view goes to piece.position, the piece's own solved position; point is only where
        // SnapAnimator starts.
        ImageView view = piece.holder.view;
        placeDot(view, piece.position);
        piece.placed = true;

        // Loose pieces are raised above the one just placed, so placed pieces stay underneath.
        for (PuzzlePiece other : pieces) {
            if (!other.placed) {
                ImageView otherView = other.holder.view;
                otherView.bringToFront();
            }
        }

        if (activity.soundOn) {
            LookupHelper.playSound(soundPlayer, "sound/snap.ogg");
        }

        SnapAnimator animator = new SnapAnimator(gameState, ImageTransform.DEFAULT);
        animator.start(layout, point);
    }

    public void setBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public boolean shouldRotate() {
        return rotates;
    }

    public final void checkWin() {
        // Returns at the first unplaced piece; an empty list goes straight to solve.
        for (PuzzlePiece piece : pieces) {
            if (!piece.placed) {
                return;
            }
        }
        solve();
    }

    /**
     * true removes the ruler and shows the overlay opaque; false shows it at dimAlpha and makes
     * the ruler visible again.
     */
    public void setSolved(boolean solved) {
        if (solved) {
            if (ruler != null) {
                ViewUtils.detach(ruler);
            }
            setOverlay(AlphaConstants.OPAQUE, true);
            return;
        }

        setOverlay(dimAlpha, true);
        View view = ruler;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void cancelAnimations() {
    }

    /**
     * overlay is used without a null check, so it must be assigned before this runs; the view is
     * also raised above the pieces.
     */
    public final void setOverlay(double alphaChoice, boolean visible) {
        ImageView view = overlay;
        view.setVisibility((!visible) ? View.INVISIBLE : View.VISIBLE);
        view.setAlpha((float) alphaChoice);
        view.bringToFront();
    }

    public void celebrate() {
        activity.showBalloons();
    }

    /**
     * The call is ignored while interaction is off, the piece is placed, or another piece is still
     * selected; the chosen piece returns to full size with no rotation.
     */
    public void selectPiece(PuzzlePiece piece) {
        if (!canInteract()) {
            return;
        } else if (piece.placed) {
            return;
        } else if (selectedPiece != null) {
            return;
        }
        selectedPiece = piece;
        ImageView pieceView = piece.holder.view;
        setPieceScale(pieceView, ScaleConstants.DEFAULT_SCALE);
        pieceView.setRotation(0.0F);
        pieceView.bringToFront();
    }

    public void solve() {
        // solved is set first so canInteract refuses touches from here on; dimAlpha becomes
        // opaque, so a later setSolved(false) also shows the overlay opaque.
        solved = true;
        clearPieceBackgrounds();
        dimAlpha = AlphaConstants.OPAQUE;
        setSolved(true);
        celebrate();
    }

    /**
     * Coordinates are layout coordinates; nothing happens unless interaction is allowed and
     * selectPiece chose a piece.
     */
    public void handleTouch(MotionEvent event) {
        if (!canInteract()) {
            return;
        } else if (selectedPiece == null) {
            return;
        }

        activity.hideButtons();
        PuzzlePiece piece = selectedPiece;
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        PieceViewHolder holder = piece.holder;
        Point2 point = touchPoint;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                int viewX = x - holder.view.getWidth() / 2;
                int viewY = y - holder.view.getHeight() / 2;
                int halfWidth = (pieceSize.width / 2);
                int halfHeight = (pieceSize.height / 2);
                // The view is centered on the finger only if a whole piece fits inside the layout
                // there. Example: piece width 200 and x 50 give 50 - 100 < 0, so the view stays
                // put, yet the touch point is still recorded.
                if (x + halfWidth < layout.getWidth() && x - halfWidth > 0) {
                    if (y + halfHeight < layout.getHeight() && y - halfHeight > 0) {
                        AppHolder.moveTo(holder.view, viewX, viewY);
                    }
                }
                point.x = x;
                point.y = y;
                break;

            case MotionEvent.ACTION_MOVE:
                if (!dragging || piece.placed) {
                    break;
                }
                ImageView moveView = holder.view;
                // The view moves by the finger's change since the last event rather than jumping
                // to the finger.
                viewX = holder.view.getLeft() + x - point.x;
                viewY = holder.view.getTop() + y - point.y;
                if (showDots) {
                    moveView.setBackgroundResource(R.drawable.dot_active);
                }
                AppHolder.moveTo(moveView, viewX, viewY);
                moveView.bringToFront();
                point.x = x;
                point.y = y;
                break;

            case MotionEvent.ACTION_UP:
                dragging = false;
                int pieceLeft = holder.view.getLeft();
                int pieceTop = holder.view.getTop();
                ArrayList<PuzzlePiece> matches = new ArrayList<>();
                // Collects unplaced pieces whose solved position is within tolerance of the view's
                // top-left corner on both axes. Example: tolerance 15 and position (353, 20) match
                // a view at (360, 10).
                for (PuzzlePiece other : pieces) {
                    if (other.placed) {
                        continue;
                    } else if (pieceLeft > other.position.x + tolerance) {
                        continue;
                    } else if (pieceLeft < other.position.x - tolerance) {
                        continue;
                    } else if (pieceTop > other.position.y + tolerance) {
                        continue;
                    } else if (pieceTop < other.position.y - tolerance) {
                        continue;
                    } else {
                        matches.add(other);
                    }
                }

                PuzzlePiece match = null;
                // Only a candidate equal to the dragged piece counts, so landing on another
                // piece's spot is a miss.
                for (PuzzlePiece candidate : matches) {
                    if (piece.equals(candidate)) {
                        match = candidate;
                        break;
                    }
                }

                if (match == null) {
                    rejectPiece(piece);
                    if (!piece.placed) {
                        if (showDots) {
                            holder.view.setBackgroundResource(R.drawable.dot_passive);
                        }
                    }
                } else {
                    snapInto(piece, match, point);
                    checkWin();
                }

                // Either way the release ends, the touch point and selection are cleared so the
                // next piece can be selected.
                point.x = 0;
                point.y = 0;
                selectedPiece = null;
                break;

            default:
                break;
        }
    }

    /**
     * Size is pieceSize times the factor, e.g. 333 x 300 at 0.8 gives 266 x 240.
     */
    public void setPieceScale(ImageView view, double targetScale) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = (int) (pieceSize.width * targetScale);
        params.height = (int) (pieceSize.height * targetScale);
        view.setLayoutParams(params);
    }

    /**
     * The view goes back to the piece's own scale and home point, and a wrong_puzzle analytics
     * event is sent.
     */
    public void rejectPiece(PuzzlePiece piece) {
        PieceViewHolder holder = piece.holder;
        setPieceScale(holder.view, piece.scale);
        AppHolder.moveTo(holder.view, piece.home);
        if (activity.soundOn) {
            LookupHelper.playSound(soundPlayer, "sound/whoosh.ogg");
        }
        Analytics.INSTANCE.track(new AnalyticsEvent("correctness", new AnalyticsParam("name", "wrong_puzzle")));
    }
}
