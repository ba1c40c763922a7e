package app.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.norrilix.coloring.ColoringActivity;
import com.norrilix.connectdots.ConnectdotsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One listener serves three screens. The mode decides how target is cast, so the target must be
 * the type its mode expects or the cast fails on the first touch.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchHandler(Object obj, int i10) {
        this.mode = i10;
        this.target = obj;
    }

    // mode 0: flood-fill coloring, mode 1: connect-the-dots dragging, otherwise forwarded to the board
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v10, MotionEvent event) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                // Only a press (action 0, down) can start a fill. Moves and releases fall through
                // to the click below.
                if (event.getAction() == 0) {
                    ColorPalette colorPalette = (ColorPalette) obj;
                    ColoringActivity coloringActivity = (ColoringActivity) colorPalette.activity;
                    // The wrapper flag marks a fill in progress, and taps that arrive while it is
                    // set do nothing. It is reset after the fill and the redraw.
                    if (!coloringActivity.webViewWrapper.getFlag()) {
                        WebViewWrapper webViewWrapper = coloringActivity.webViewWrapper;
                        webViewWrapper.setFlag();
                        ImageView imageView = (ImageView) v10;
                        int x3 = (int) event.getX();
                        int y3 = (int) event.getY();
                        Point point = new Point(x3, y3);
                        int option = ScrollOption.ALWAYS;
                        // Touch coordinates are used directly as bitmap pixel coordinates, with no
                        // scaling between the view and the bitmap.
                        int imageColorAt = ((Bitmap) colorPalette.bitmap).getPixel(point.x, point.y);
                        // Filling with the color already under the finger could never finish,
                        // because every painted pixel would still match. So this tap is only
                        // logged.
                        if (imageColorAt == colorPalette.color) {
                            Analytics analytics = Analytics.INSTANCE;
                            Object companion = AnalyticsEvent.Companion;
                            AnalyticsParam param = new AnalyticsParam("name", "same_color_tapped");
                            analytics.track(new AnalyticsEvent("errors", param));
                        } else {
                            // transparent, black and white areas are all treated as unfilled
                            if (imageColorAt == 0 || imageColorAt == -16777216 || imageColorAt == -1) {
                                imageColorAt = 0;
                            }
                            int width = ((Bitmap) colorPalette.bitmap).getWidth();
                            int height = ((Bitmap) colorPalette.bitmap).getHeight();
                            int i10 = colorPalette.color;
                            // After the remapping above, only a truly transparent pixel or an
                            // ordinary color can match here. A tap on opaque black or white fills
                            // nothing and logs nothing.
                            if (((Bitmap) colorPalette.bitmap).getPixel(point.x, point.y) == imageColorAt) {
                                ArrayList arrayList = new ArrayList<>();
                                arrayList.add(point);
                                while (!arrayList.isEmpty()) {
                                    Point point2 = (Point) arrayList.remove(0);
                                    int i11 = point2.x;
                                    int i12 = point2.y;
                                    // A point can be queued several times before it is painted,
                                    // and this check skips the repeats. Painting before expanding
                                    // keeps any pixel from being filled twice.
                                    if (((Bitmap) colorPalette.bitmap).getPixel(i11, i12) == imageColorAt) {
                                        ((Bitmap) colorPalette.bitmap).setPixel(i11, i12, i10);
                                        colorPalette.floodFill(imageColorAt, i10, arrayList, point2, true, width, height);
                                        colorPalette.floodFill(imageColorAt, i10, arrayList, point2, false, width, height);
                                    }
                                }
                                Analytics analytics = Analytics.INSTANCE;
                                Object companion = AnalyticsEvent.Companion;
                                List colors = Palette.COLORS;
                                // Alpha is masked off, so 0xFFFF8000 is logged as "#FF8000".
                                String colorName = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(i10 & 16777215)}, 1));
                                AnalyticsParam param = new AnalyticsParam("name", colorName);
                                analytics.track(new AnalyticsEvent("color_used", param));
                                // Hands the changed bitmap back to the view so it redraws.
                                imageView.setImageBitmap((Bitmap) colorPalette.bitmap);
                            }
                        }
                        webViewWrapper.resetFlag();
                    }
                }
                // Every event is reported as a click and consumed.
                v10.performClick();
                return true;
            case 1: {
                int i11 = ConnectdotsActivity.DEFAULT_MODE;
                int x10 = (int) event.getX();
                int y10 = (int) event.getY();
                ConnectdotsActivity connectdotsActivity = (ConnectdotsActivity) obj;
                BoardMargins boardMargins = connectdotsActivity.boardBounds;
                // Position relative to the board: x 250 with a left margin of 40 gives 210.
                int i12 = x10 - boardMargins.left;
                int i13 = y10 - boardMargins.top;
                int action = event.getAction();
                // 0 is down, 1 is up and 2 is move. Any other action, such as cancel, changes
                // nothing.
                if (action == 0) {
                    // Stays true until the finger lifts, and moves only act while it is set.
                    connectdotsActivity.isPaused = true;
                    if (connectdotsActivity.isWithinDot(i12, i13, connectdotsActivity.nextDot)) {
                        int i14 = ScrollOption.ALWAYS;
                        connectdotsActivity.onDotSelected(connectdotsActivity.nextDot);
                    }
                } else if (action != 1) {
                    if (action == 2) {
                        int i15 = ScrollOption.ALWAYS;
                        // Dragging onto the next dot selects it the same way pressing on it does.
                        if (connectdotsActivity.isPaused && connectdotsActivity.isWithinDot(i12, i13, connectdotsActivity.nextDot)) {
                            connectdotsActivity.onDotSelected(connectdotsActivity.nextDot);
                        }
                        if (connectdotsActivity.isPaused) {
                            double d10;
                            double d11 = d10 = ScaleConstants.DEFAULT_SCALE;
                            Dot dot = new Dot(i12, i13, d10, d11);
                            Dot dot2 = connectdotsActivity.currentDot;
                            // With no dot selected yet there is no start point, so nothing is
                            // drawn.
                            if (dot2 != null) {
                                ArrayList arrayList2 = new ArrayList<>();
                                arrayList2.add(dot2);
                                arrayList2.add(dot);
                                connectdotsActivity.getClass();
                                DotPathView dotPathView = connectdotsActivity.hintLinesView;
                                if (dotPathView == null) {
                                    dotPathView = null;
                                }
                                boolean z = connectdotsActivity.completed;
                                // The hint is a single segment from the current dot to the finger.
                                dotPathView.dots = arrayList2;
                                dotPathView.finished = z;
                                dotPathView.offset = boardMargins;
                                dotPathView.invalidate();
                            }
                        }
                    }
                } else {
                    // Lifting the finger clears the hint segment.
                    connectdotsActivity.isPaused = false;
                    DotPathView dotPathView2 = connectdotsActivity.hintLinesView;
                    if (dotPathView2 == null) {
                        dotPathView2 = null;
                    }
                    dotPathView2.setDots(null);
                    DotPathView dotPathView3 = connectdotsActivity.hintLinesView;
                    (dotPathView3 != null ? dotPathView3 : null).invalidate();
                }
                return true;
            }
            default:
                // Every other mode passes the raw event to the board.
                PuzzleBoard puzzleBoard = (PuzzleBoard) obj;
                puzzleBoard.handleTouch(event);
                return true;
        }
    }
}
