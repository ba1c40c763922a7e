/*
 * A LinearLayoutManager for a CalendarView's month list. Smooth scrolls use a
 * ContextSmoothScroller aimed at the requested position, and layout reaches one full list width or
 * height beyond each edge.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MonthLayoutManager extends LinearLayoutManager
{
	public final CalendarView owner;
	/**
	 * 0 selects the list's width and any other value its height; this is separate from
	 * layoutOrientation, which goes to the superclass.
	 */
	public final int orientation;
	
	public MonthLayoutManager(final CalendarView owner, final int layoutOrientation, final int orientation) {
		super(layoutOrientation);
		this.owner = owner;
		this.orientation = orientation;
	}
	
	@Override
	public final void smoothScrollToPosition(final RecyclerView recyclerView, final int position) {
		final ContextSmoothScroller contextSmoothScroller = new ContextSmoothScroller(recyclerView.getContext());
		contextSmoothScroller.targetPosition = position;
		startSmoothScroll(contextSmoothScroller);
	}
	
	@Override
	public final void calculateExtraLayoutSpace(final RecyclerState recyclerState, final int[] extraLayoutSpace) {
		final CalendarView owner = this.owner;
		// Example: a month list 1080 pixels wide asks for 1080 extra pixels before and after the
		// visible area.
		if (this.orientation == 0) {
			extraLayoutSpace[0] = owner.monthList.getWidth();
			extraLayoutSpace[1] = owner.monthList.getWidth();
		}
		else {
			extraLayoutSpace[0] = owner.monthList.getHeight();
			extraLayoutSpace[1] = owner.monthList.getHeight();
		}
	}
}
