package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MonthLayoutManager extends LinearLayoutManager
{
	public final CalendarView owner;
	public final int orientation;
	
	public MonthLayoutManager(final CalendarView owner, final int n, final int orientation) {
		super(n);
		this.owner = owner;
		this.orientation = orientation;
	}
	
	@Override
	public final void し(final RecyclerView recyclerView, final int n) {
		final ContextSmoothScroller contextSmoothScroller = new ContextSmoothScroller(recyclerView.getContext());
		contextSmoothScroller.targetPosition = n;
		私(contextSmoothScroller);
	}
	
	@Override
	public final void ぼ(final RecyclerState recyclerState, final int[] array) {
		final CalendarView owner = this.owner;
		if (this.orientation == 0) {
			array[0] = owner.monthList.getWidth();
			array[1] = owner.monthList.getWidth();
		}
		else {
			array[0] = owner.monthList.getHeight();
			array[1] = owner.monthList.getHeight();
		}
	}
}
