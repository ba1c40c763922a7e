/*
 * Keeps a CalendarView's current month and its month label in step with scrolling of the month
 * list. Each scroll callback picks a list position, adds that many months to a copy of the
 * adapter's start month, stores the result as owner.currentMonth and writes the month and year
 * into the label. When scrolling settles, the label text is announced for accessibility.
 */
package app.ui;

import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MonthsPagerAdapter;

import java.util.Calendar;

public final class MonthScrollListener extends ScrollListener
{
	public final CalendarView owner;
	public final MonthsPagerAdapter adapter;
	public final MaterialButton label;
	
	public MonthScrollListener(final CalendarView owner, final MonthsPagerAdapter adapter, final MaterialButton label) {
		super();
		this.owner = owner;
		this.adapter = adapter;
		this.label = label;
	}
	
	@Override
	public final void onScrolled(final RecyclerView view, final int dx, final int dy) {
		final CalendarView owner = this.owner;
		final int position;
		// Scrolling backwards (dx < 0) takes the first visible child; otherwise the last visible
		// item position is used.
		if (dx < 0) {
			final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) owner.monthList.getLayoutManager();
			final View firstVisible = linearLayoutManager.findOneVisibleChild(0, linearLayoutManager.getChildCount(), false);
			if (firstVisible == null) {
				// With no child on screen the position is -1, which moves the calendar one month
				// before the start.
				position = -1;
			}
			else {
				position = LayoutPositionHelper.positionOf(firstVisible);
			}
		}
		else {
			position = ((LinearLayoutManager) owner.monthList.getLayoutManager()).findLastVisibleItemPosition();
		}
		final MonthsPagerAdapter adapter = this.adapter;
		// Copied so adding months does not change the adapter's calendar.
		final Calendar calendar = CalendarUtils.copyCalendar(adapter.calendarConstraints.start.firstOfMonth);
		// Example: a start month of March and a position of 3 give June; positions count months
		// from the adapter's start.
		calendar.add(Calendar.MONTH, position);
		owner.currentMonth = new MonthItem(calendar);
		final Calendar calendar2 = CalendarUtils.copyCalendar(adapter.calendarConstraints.start.firstOfMonth);
		calendar2.add(Calendar.MONTH, position);
		// The label is built from the first day of that month.
		calendar2.set(Calendar.DAY_OF_MONTH, 1);
		final Calendar calendar3 = CalendarUtils.copyCalendar(calendar2);
		calendar3.get(Calendar.MONTH);
		calendar3.get(Calendar.YEAR);
		calendar3.getMaximum(Calendar.DAY_OF_WEEK);
		calendar3.getActualMaximum(Calendar.DAY_OF_MONTH);
		calendar3.getTimeInMillis();
		// The flags format month and year without a day, and the time is interpreted in UTC.
		this.label.setText(DateUtils.formatDateTime(null, calendar3.getTimeInMillis(),
				DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_UTC));
	}
	
	@Override
	public final void onScrollStateChanged(final RecyclerView view, final int newState) {
		// State 0 is RecyclerView's idle state, so the label is announced once when a scroll ends,
		// not on each scroll step.
		if (newState == 0) {
			final CharSequence text = this.label.getText();
			view.announceForAccessibility(text);
		}
	}
}
