/*
 * Runs a shadow-matching puzzle board. setupPieces loads each Layer row of the current question
 * from the database as a shape. Each shape's bitmap is scaled by imageScale, and its hidden view
 * is added at the shape's target spot inside the board margins. layoutShapes then shuffles the
 * shapes and stacks them at half size down the left edge, which becomes each shape's home, and
 * reveals the current group. Snapping every shape of that group reveals the next one. Selecting a
 * shape restores its full size; rejecting it shrinks it back and sends it home.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ocos.app.shadow.ShadowActivity;
import ocos.puzzle.greendao.GreenDaoHelper;
import ocos.puzzle.greendao.Layer;
import ocos.puzzle.greendao.LayerDao;
import ocos.puzzle.greendao.Question;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

public class ShadowLayerBoard extends PuzzleBoard
{
  public final ArrayList shapes;
  public final double scale;
  /**
   * Group whose shapes are revealed; starts at 1 and rises by one each time snapInto finds the
   * current group fully placed.
   */
  public int currentGroup;
  /**
   * Used only as a null check before each bitmap is scaled in loadLayers.
   */
  public final EmptyHolder host;

  /**
   * Sizes the view to the shape's stored size times factor, truncated to int. It throws if either
   * side drops to zero or less; for example, a 1-pixel-wide shape at factor 0.5 gives width 0 and
   * throws.
   */
  public static void scaleView(double factor, ShapePiece shape)
  {
    BoardSize size = shape.size; size.getClass();
    int width = (int) (size.width * factor);
    int height = (int) (size.height * factor);

    if (width <= 0)
      throw new IllegalArgumentException("Failed requirement.");
    if (height <= 0)
      throw new IllegalArgumentException("Failed requirement.");

    View view = shape.holder.view;

    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

    layoutParams.width = width;
    layoutParams.height = height;

    // Setting the params back makes the view lay out again with the new width and height.
    view.setLayoutParams(layoutParams);
  }

  @Override
  public final void addRuler()
  {
  }

  /**
   * Restarts group progression at the first group after the base reset.
   */
  @Override
  public final void reset()
  {
    super.reset();
    PieceIndexer.checkIndex(1);
    currentGroup = 1;
  }

  /**
   * Ignores the holder argument: resets, loads the layers, then sets pieceSize to board size over
   * grid area on each axis with integer division. For example, a 600 by 400 board with area 4
   * gives 150 by 100. Always returns true.
   */
  @Override
  public final boolean setupPieces(BitmapHolder holder)
  {
    reset();
    loadLayers();
    pieceSize = new BoardSize(boardSize.width / gridSize.area, boardSize.height / gridSize.area);
    return true;
  }

  @Override
  public void cancelAnimations()
  {
  }

  // stacks the shapes down the left side, keeping each one inside the available height
  @Override
  public void layoutShapes(BoardSize availableSize)
  {
    solved = false;
    // The stacking order changes on every layout, so repeated layouts place shapes in different
    // slots.
    Collections.shuffle(shapes);

    BaseActivity activity = this.activity;

    // The top margin and the gap both come from the toolbar button dimension; the horizontal
    // margin is half that gap.
    int marginY = (int) activity.getResources().getDimension(R.dimen.toolbarBtn);
    int gap = (int) activity.getResources().getDimension(R.dimen.toolbarBtn);
    int marginX = gap / 2;
    int totalHeight = availableSize.height;

    // y is the next free top edge; it starts one gap down and advances by each shape's scaled
    // height plus a gap.
    int y = gap;

    for (Iterator i = shapes.iterator(); i.hasNext(); )
    {
      ShapePiece shape = (ShapePiece) i.next();
      int shapeHeight = shape.size.height;

      int spaceRemaining = totalHeight - shapeHeight;

      int drawY;

      // spaceRemaining uses the unscaled height. Example: available height 800, shape height 300
      // and y 600 give 500, which is below y, so the shape is drawn at 500 to keep its full-height
      // bottom inside. Otherwise y is raised to the top margin if smaller.
      if (spaceRemaining < y)
      {
        drawY = spaceRemaining;
      }
      else if (y < marginY)
      {
        drawY = marginY;
      }
      else
        drawY = y;

      // The stack spot becomes the shape's home, replacing the target spot set in loadLayers, and
      // is where rejectPiece sends it back.
      shape.scaledDown = true;
      Point2 point = shape.home;

      point.x = marginX;
      point.y = drawY;

      shape.scale = scale;

      View view = shape.holder.view;

      view.bringToFront();
      scaleView(scale, shape);

      AppHolder.moveTo(view, marginX, drawY);

      BoardSize shapeSize = shape.size; shapeSize.getClass();
      // The advance uses the same scaled size scaleView just applied, so the next shape starts one
      // gap below this one.
      int shapeWidth = (int) (shapeSize.width * scale);
      int shapeHeightScaled = (int) (shapeSize.height * scale);

      if (shapeWidth <= 0)
        throw new IllegalArgumentException("Failed requirement.");
      if (shapeHeightScaled <= 0)
        throw new IllegalArgumentException("Failed requirement.");

      y += shapeHeightScaled + gap;
    }

    // Shapes start invisible in loadLayers, so after the first layout only the current group
    // shows.
    showGroup(currentGroup);
    this.activity.setTimerActive(false);
  }

  /**
   * After the base snap, sorts shapes by their natural order and raises each view in that order,
   * leaving the last one drawn on top. It then moves to the next group unless a shape of the
   * current group is still unplaced.
   */
  @Override
  public final void snapInto(PuzzlePiece piece, PuzzlePiece slot, Point2 point) {
    super.snapInto(piece, slot, point);

    if (shapes.size() > 1) {
      Collections.sort(shapes);
    }

    for (Iterator i = shapes.iterator(); i.hasNext(); ) {
      ShapePiece shape = (ShapePiece) i.next();

      View view = shape.holder.view;

      view.bringToFront();
    }

    // Once every shape of the current group is placed, the next group shows.
    for (Iterator i = shapes.iterator(); i.hasNext(); ) {
      ShapePiece shape = (ShapePiece) i.next();
      if (PieceIndexer.sameValue(shape.group, currentGroup) && !shape.placed) return;
    }
    // currentGroup can pass the last group present; showGroup then finds no matches and changes
    // nothing.
    currentGroup += 1;
    showGroup(currentGroup);
  }

  /**
   * Adjusting view bounds lets the image view keep the bitmap's aspect ratio when sized.
   */
  @Override
  public final void setBitmap(ImageView imageView, Bitmap bitmap) {
    imageView.setImageBitmap(bitmap);
    imageView.setAdjustViewBounds(true);
  }

  /**
   * Shapes on this board are never rotated.
   */
  @Override
  public final boolean shouldRotate()
  {
    return false;
  }

  /**
   * Makes matching shapes visible. Shapes of other groups are left as they are, not hidden.
   */
  public void showGroup(int group)
  {
    // Matches are found with PieceIndexer.sameValue rather than plain equality, and gathered first
    // before any view changes.
    ArrayList shapesInGroup = new ArrayList();
    Iterator it = shapes.iterator();

    while (it.hasNext())
    {
      ShapePiece shape = (ShapePiece)it.next();
      int shapeGroup = shape.group;
      if (PieceIndexer.sameValue(shapeGroup, group)) {
        shapesInGroup.add(shape);
      }
    }

    it = shapesInGroup.iterator();

    while (it.hasNext())
    {
      ShapePiece shape = (ShapePiece)it.next();
      View view = shape.holder.view;
      view.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void setSolved(boolean enabled) {
  }

  @Override
  public void celebrate() {
    activity.showBalloons();
  }

  /**
   * Runs the base selection first, then may enlarge the shape.
   */
  @Override
  public void selectPiece(PuzzlePiece piece) {
    super.selectPiece(piece);

    ShapePiece shape = (ShapePiece) piece;

    // Only a shape that is not placed and still scaled down gets its full stored size back.
    if (!piece.placed && shape.scaledDown)
    {
      View view = piece.holder.view;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      BoardSize size = shape.size;

      // The stored size is the imageScale size from loadLayers, which undoes the half scale
      // applied during layout or rejection.
      layoutParams.width = size.width;
      layoutParams.height = size.height;

      view.setLayoutParams(layoutParams);

      shape.scaledDown = false;
    }
  }

  /**
   * Shrinks the shape back to half scale, marks it scaled down and moves it to its home point.
   * That point is the left stack spot once layoutShapes has run. A whoosh plays only when the
   * activity's sound is on.
   */
  @Override
  public final void rejectPiece(PuzzlePiece piece) {
    ShapePiece shape = (ShapePiece) piece;

    scaleView(scale, shape);

    shape.scaledDown = true;

    ImageView view = piece.holder.view;

    AppHolder.moveTo(view, piece.home);

    if (activity.soundOn)
      LookupHelper.playSound(soundPlayer, "sound/whoosh.ogg");
  }

  /**
   * Queries every Layer whose question id equals the current question's. For each, builds a shape
   * from its asset image, size, group and position, adds a hidden piece view with a touch
   * listener, and appends it to shapes.
   */
  public void loadLayers() {
    Question current = question;

    QueryBuilder queryBuilder = ((GreenDaoHelper) activity.lazyDbHelper.getValue()).getDaoSession().getLayerDao().queryBuilder();

    Property property = LayerDao.Properties.QuestionId;

    Long questionId = current.getId();
    // Throws NullPointerException early if the question id property is missing.
    property.getClass();
    WhereCondition condition = property.eq(questionId);

    queryBuilder.where(condition);

    List layers = queryBuilder.build().list();

    Iterator it = layers.iterator();

    while (it.hasNext()) {
      Layer layer = (Layer) it.next();

      int order = layer.getOrder();
      PieceIndexer.checkIndex(order);

      // The path is built from the layer order and question id; order 2 of question 15 gives
      // shadow/shapes/15/2.png.
      String path = shapePath(layer.getOrder(), question.getId());

      Bitmap shapeBitmap = ImageBitmapLoader.loadBitmap(activity, path);

      double layerScale = imageScale;
      // Example: imageScale 0.5 turns a 200 by 120 layer into 100 by 60. A result of 0 on either
      // side throws before the bitmap is scaled.
      int width = (int) (layer.getW() * layerScale);
      int height = (int) (layer.getH() * layerScale);

      if (!(width > 0)) {
        throw new IllegalArgumentException("Failed requirement.");
      }

      if (!(height > 0)) {
        throw new IllegalArgumentException("Failed requirement.");
      }

      host.getClass();
      Bitmap scaledBitmap = Bitmap.createScaledBitmap(shapeBitmap, width, height, true);

      BitmapHolder bitmapHolder = new BitmapHolder(scaledBitmap);

      BoardSize shapeSize = new BoardSize(width, height);
      int shapeGroup = layer.getGroup();

      PieceIndexer.checkIndex(shapeGroup);

      Point2 home = new Point2(0, 0);

      ShapePiece shape = new ShapePiece(
          shapeSize,
          shapeGroup,
          home,
          order
      );

      shape.scaledDown = false;

      BoardMargins boardMargins = margins;

      int layerX = (int) (layer.getX() * layerScale);
      // The target spot is the layer coordinates times imageScale, shifted by the left and top
      // margins; x 40 at scale 0.5 with left margin 10 gives 30. Both home and position start
      // here.
      int originX = boardMargins.left + layerX;
      int originY = (int) (layer.getY() * layerScale) + boardMargins.top;

      home.x = originX;
      home.y = originY;

      Point2 point = shape.position;

      point.x = originX;
      point.y = originY;

      View view = addPieceView(bitmapHolder, originX, originY, shape);

      // The shape stays hidden until showGroup reaches its group.
      view.setVisibility(View.INVISIBLE);

      PieceTouchListener touchListener = new PieceTouchListener(this, shape);
      view.setOnTouchListener(touchListener);

      // Each scaled bitmap is kept in pieceBitmaps beside its shape.
      pieceBitmaps.add(bitmapHolder);
      shapes.add(shape);
    }
  }

  /**
   * Builds the asset path from the question id folder and the layer index, for example
   * shadow/shapes/7/3.png.
   */
  public String shapePath(int index, long id)
  {
    return "shadow/shapes/" + id + "/" + index + ".png";
  }

  /**
   * The scale argument goes only to the base class; this class's own scale field is set to 0.5
   * below, whatever is passed.
   */
  public ShadowLayerBoard(EmptyHolder host, ShadowActivity activity, PuzzleSession session, ImageBitmapLoader imageLoader, GameState gameState, AssetSoundPlayer soundPlayer, RelativeLayout container, GridSize grid, BoardSize size, BoardMargins margins, double scale)
  {
    super(activity, session, imageLoader, gameState, soundPlayer, container, grid, size, margins, scale);

    this.host = host;

    // shapes is the same list object as pieces, so shapes added in loadLayers also appear in
    // the base class's list.
    this.shapes = this.pieces;

    // shapes waiting beside the board are drawn at half size
    ScaleConstants.checkValue(0.5);
    this.scale = 0.5;

    PieceIndexer.checkIndex(1);
    this.currentGroup = 1;
  }
}
