/*
 * Keeps either a layout anchor or a growable byte buffer in the same fields, with the constructor
 * choosing which. In layout mode, reset or clearFlags prepare it, and assignFromView,
 * assignFromViewBounded or assignFromEdge compute position and coordinate from a LayoutHelper and
 * a child view. In buffer mode, writeBytes appends at coordinate and advances it, but only while
 * layoutFromEnd is set, and assignPosition is what turns that flag on.
 */
package app.ui;

import android.view.View;

import java.util.Arrays;

/**
 * Holder with two roles picked by {@link #mode}: 0 is a layout anchor whose
 * {@link #helper} is a {@link LayoutHelper}, 1 is a growable byte buffer whose
 * {@link #helper} is a byte array.
 */
public final class AnchorInfo {
    public final int mode;
    public int position;
    public Object helper;

    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    /**
     * helper is left null here, so it must hold a LayoutHelper before any assign method casts it.
     */
    public AnchorInfo() {
        mode = 0;
        reset();
    }

    /**
     * Starts with a 131-byte array whose index 2 holds 1; coordinate is 0 and layoutFromEnd is
     * false until assignPosition is given the stored position.
     */
    public AnchorInfo(int position) {
        mode = 1;
        this.position = position;
        byte[] bytes = new byte[131];
        helper = bytes;
        bytes[2] = 1;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                return "AnchorInfo{" +
                        "mPosition=" + position +
                        ", mCoordinate=" + coordinate +
                        ", mLayoutFromEnd=" + layoutFromEnd +
                        ", mValid=" + valid +
                        '}';
            default:
                return super.toString();
        }
    }

    public void writeBytes(byte[] strBytes, int start, int end) {
        if (layoutFromEnd) {
            final int len = end - start;
            final byte[] bytes = (byte[]) helper;
            final int capacity = bytes.length;

            // The buffer grows to twice the needed length and keeps earlier bytes: coordinate 130
            // plus len 10 on 131 bytes gives a 280-byte copy.
            if (capacity < coordinate + len) {
                helper = Arrays.copyOf(bytes, (coordinate + len) + (coordinate + len));
            }

            System.arraycopy(strBytes, start, (byte[]) helper, coordinate, len);
            coordinate += len;
        }
    }

    public void assignFromView(View view, int position) {
        final LayoutHelper layoutHelper = (LayoutHelper) helper;
        if (layoutFromEnd) {
            coordinate = (layoutHelper.getDecoratedEnd(view) + layoutHelper.getTotalSpaceChange());
        } else {
            coordinate = layoutHelper.getDecoratedStart(view);
        }
        this.position = position;
    }

    public void assignFromViewBounded(View child, int pos) {
        final LayoutHelper layoutHelper = (LayoutHelper) helper;
        final int overScroll = layoutHelper.getTotalSpaceChange();
        // A non-negative space change uses the plain assignment; only a negative one needs the
        // bounded correction below.
        if (overScroll >= 0) {
            assignFromView(child, pos);
            return;
        }

        position = pos;
        if (layoutFromEnd) {
            // With padded end 1000, overScroll -50 and child end 900, boundsSpace is 150 and
            // coordinate becomes 850.
            final int boundsSpace = layoutHelper.getEndAfterPadding() - overScroll - layoutHelper.getDecoratedEnd(child);
            this.coordinate = layoutHelper.getEndAfterPadding() - boundsSpace;
            if (boundsSpace > 0) {
                final int childSize = layoutHelper.getDecoratedMeasurement(child);
                final int estimatedChildStart = coordinate - childSize;
                final int layoutStart = layoutHelper.getStartAfterPadding();
                final int previousLayoutStart = layoutStart + Math.min(layoutHelper.getDecoratedStart(child) - layoutStart, 0);

                // When the child, ending at coordinate, would start before the earlier layout
                // start, coordinate moves later by that overlap, capped at boundsSpace.
                if (estimatedChildStart - previousLayoutStart < 0) {
                    coordinate = coordinate + Math.min(boundsSpace, -(estimatedChildStart - previousLayoutStart));
                }
            }
        } else {
            final int childStart = layoutHelper.getDecoratedStart(child);
            final int startReference = (childStart - layoutHelper.getStartAfterPadding());
            this.coordinate = childStart;
            // A child is pulled back only if it starts past the padded start, and only when its
            // end passes the estimated end; the pull is at most that gap.
            if (startReference > 0) {
                final int boundsSpace = layoutHelper.getEndAfterPadding() - overScroll - layoutHelper.getDecoratedEnd(child);
                final int childEnd = childStart + layoutHelper.getDecoratedMeasurement(child);
                final int estimatedNextEnd = layoutHelper.getEndAfterPadding() - Math.min(0, boundsSpace) - childEnd;
                if (estimatedNextEnd < 0) {
                    coordinate = coordinate - Math.min(startReference, -estimatedNextEnd);
                }
            }
        }
    }

    public void clearFlags() {
        this.layoutFromEnd = false;
        this.valid = false;
    }

    /**
     * Shifts an end anchor back by maxDiff, then marks it valid and start-directed; otherwise it
     * returns false and changes nothing.
     */
    public boolean applyOffset(int maxDiff) {
        if (!layoutFromEnd) {
            return false;
        } else {
            this.coordinate -= maxDiff;
            this.layoutFromEnd = false;
            this.valid = true;
            return true;
        }
    }

    public void assignFromEdge() {
        final LayoutHelper layoutHelper = (LayoutHelper) this.helper;
        this.coordinate = (this.layoutFromEnd ? layoutHelper.getEndAfterPadding() : layoutHelper.getStartAfterPadding());
    }

    public void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    /**
     * Must run with layoutFromEnd false, as checkState requires; a pos equal to the stored
     * position sets the flag and moves coordinate to 3, otherwise the flag stays false.
     */
    public void assignPosition(int pos) {
        Assertions.checkState(!this.layoutFromEnd);
        this.layoutFromEnd = pos == this.position;
        if (this.layoutFromEnd) {
            this.coordinate = 3;
            this.valid = false;
        }
    }
}
