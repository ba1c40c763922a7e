/*
 * Routes touch events from one listener to a target chosen by mode. Coloring flood-fills the
 * tapped region of the palette's bitmap in breadth-first order while the activity's busy flag is
 * held. Connect-the-dots keeps a dragging flag, selects the next dot when the finger reaches it
 * and draws a hint line to the finger. Every branch returns true, so the view consumes each event.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.norrilix.coloring.ColoringActivity;
import com.norrilix.connectdots.ConnectdotsActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    /**
     * Its type must match mode: a ColorPalette for 0, a ConnectdotsActivity for 1 and a
     * PuzzleBoard otherwise, or the cast in onTouch throws ClassCastException.
     */
    public final Object target;

    public TouchHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // mode 0: flood-fill coloring, mode 1: connect-the-dots dragging, otherwise forwarded to the board
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                // Only a press (ACTION_DOWN) can start a fill. Moves and releases fall through
                // to the click below.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ColorPalette colorPalette = (ColorPalette) obj;
                    ColoringActivity coloringActivity = colorPalette.activity;
                    // The busy flag marks a fill in progress, and taps that arrive while it is
                    // set do nothing. It is reset after the fill and the redraw.
                    if (!coloringActivity.busyFlag.getFlag()) {
                        coloringActivity.busyFlag.setFlag();
                        ImageView imageView = (ImageView) v;
                        // The view coordinates are truncated and used directly as pixel indices
                        // into the palette bitmap.
                        int touchX = (int) event.getX();
                        int touchY = (int) event.getY();
                        Point point = new Point(touchX, touchY);
                        int imageColorAt = colorPalette.bitmap.getPixel(point.x, point.y);
                        // Tapping an area already in the chosen color only logs an errors event
                        // and fills nothing.
                        if (imageColorAt == colorPalette.color) {
                            Analytics analytics = Analytics.INSTANCE;
                            AnalyticsParam param = new AnalyticsParam("name", "same_color_tapped");
                            analytics.track(new AnalyticsEvent("errors", param));
                        } else {
                            // transparent, black and white areas are all treated as unfilled
                            if (imageColorAt == Color.TRANSPARENT || imageColorAt == Color.BLACK || imageColorAt == Color.WHITE) {
                                imageColorAt = Color.TRANSPARENT;
                            }
                            int width = colorPalette.bitmap.getWidth();
                            int height = colorPalette.bitmap.getHeight();
                            int fillColor = colorPalette.color;
                            // The pixel is read again and compared with the mapped color, so black
                            // and white taps fill nothing: a black pixel maps to TRANSPARENT, the
                            // re-read gives BLACK, and the test fails. Only transparent pixels and
                            // pixels of some other color start a fill.
                            if (colorPalette.bitmap.getPixel(point.x, point.y) == imageColorAt) {
                                // Points leave from the front through remove(0), which gives
                                // breadth-first order. A point queued twice is skipped later,
                                // because its pixel already holds the fill color, which never
                                // equals the target color.
                                ArrayList queue = new ArrayList<>();
                                queue.add(point);
                                while (!queue.isEmpty()) {
                                    Point current = (Point) queue.remove(0);
                                    int x = current.x;
                                    int y = current.y;
                                    if (colorPalette.bitmap.getPixel(x, y) == imageColorAt) {
                                        colorPalette.bitmap.setPixel(x, y, fillColor);
                                        // floodFill receives the queue and is called once with
                                        // true and once with false for each pixel filled here.
                                        colorPalette.floodFill(imageColorAt, fillColor, queue, current, true, width, height);
                                        colorPalette.floodFill(imageColorAt, fillColor, queue, current, false, width, height);
                                    }
                                }
                                Analytics analytics = Analytics.INSTANCE;
                                // Masking with 16777215 drops the alpha byte, so a fill of
                                // 0xFFFF8000 is logged as #FF8000.
                                String colorName = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(fillColor & 16777215)}, 1));
                                AnalyticsParam param = new AnalyticsParam("name", colorName);
                                analytics.track(new AnalyticsEvent("color_used", param));
                                // The modified bitmap is set on the view again so the filled
                                // pixels are shown.
                                imageView.setImageBitmap(colorPalette.bitmap);
                            }
                        }
                        coloringActivity.busyFlag.resetFlag();
                    }
                }
                v.performClick();
                return true;
            case 1: {
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();
                ConnectdotsActivity connectdotsActivity = (ConnectdotsActivity) obj;
                BoardMargins boardMargins = connectdotsActivity.boardBounds;
                // Touch points are shifted into board space: a touch at (150, 300) with left
                // margin 20 and top margin 100 gives (130, 200).
                int boardX = touchX - boardMargins.left;
                int boardY = touchY - boardMargins.top;
                int action = event.getAction();
                // Any other action, such as cancel, changes nothing.
                if (action == MotionEvent.ACTION_DOWN) {
                    // Dragging starts on any press, but only the dot held in nextDot is
                    // hit-tested, so no other dot can be selected.
                    connectdotsActivity.dragging = true;
                    if (connectdotsActivity.isWithinDot(boardX, boardY, connectdotsActivity.nextDot)) {
                        connectdotsActivity.onDotSelected(connectdotsActivity.nextDot);
                    }
                } else if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        // Sliding over nextDot while dragging selects it just as a press would.
                        if (connectdotsActivity.dragging && connectdotsActivity.isWithinDot(boardX, boardY, connectdotsActivity.nextDot)) {
                            connectdotsActivity.onDotSelected(connectdotsActivity.nextDot);
                        }
                        if (connectdotsActivity.dragging) {
                            double scaleX;
                            double scaleY = scaleX = ScaleConstants.DEFAULT_SCALE;
                            Dot dot = new Dot(boardX, boardY, scaleX, scaleY);
                            Dot currentDot = connectdotsActivity.currentDot;
                            if (currentDot != null) {
                                // The hint is a two-point segment from currentDot to the finger,
                                // drawn only when currentDot is set.
                                ArrayList segment = new ArrayList<>();
                                segment.add(currentDot);
                                segment.add(dot);
                                connectdotsActivity.getClass();
                                DotPathView hintView = connectdotsActivity.hintLinesView;
                                if (hintView == null) {
                                    hintView = null;
                                }
                                boolean completed = connectdotsActivity.completed;
                                hintView.dots = segment;
                                hintView.finished = completed;
                                hintView.offset = boardMargins;
                                hintView.invalidate();
                            }
                        }
                    }
                } else {
                    // Releasing ends the drag and clears the hint line by setting its dots to null
                    // and redrawing.
                    connectdotsActivity.dragging = false;
                    DotPathView hintView = connectdotsActivity.hintLinesView;
                    if (hintView == null) {
                        hintView = null;
                    }
                    hintView.setDots(null);
                    DotPathView currentHintView = connectdotsActivity.hintLinesView;
                    (currentHintView != null ? currentHintView : null).invalidate();
                }
                return true;
            }
            default:
                // When the target's handleTouch does nothing, as in ColorTapGame, the touch is
                // still consumed.
                PuzzleBoard puzzleBoard = (PuzzleBoard) obj;
                puzzleBoard.handleTouch(event);
                return true;
        }
    }
}
