package app.ui;

import com.norrilix.gamepack.R;

/** The attributes of a calendar item style, in the order the style is read. */
public final class CalendarStyleable {

    public static final int[] ITEM = {
            android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
            R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay,
            R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor};
}
