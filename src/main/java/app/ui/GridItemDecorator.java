/*
 * An ItemDecorator bound to a CalendarView whose decorate acts only on a RecyclerView that has
 * both a GridAdapter and a GridLayoutManager.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemDecorator extends ItemDecorator
{
	public final CalendarView owner;

	public GridItemDecorator(final CalendarView owner) {
		super();
		this.owner = owner;
		CalendarUtils.checkNotNull(owner);
		CalendarUtils.checkNotNull(owner);
	}

	@Override
	public final void decorate(final RecyclerView recyclerView) {
		// Any other adapter or layout manager, including a missing one, makes decorate return
		// without doing anything.
		if (recyclerView.getAdapter() instanceof GridAdapter && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
			final GridAdapter gridAdapter = (GridAdapter) recyclerView.getAdapter();
			final GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
			throw null;
		}
	}
}
