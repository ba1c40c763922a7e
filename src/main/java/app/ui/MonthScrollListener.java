package app.ui;

import android.os.Build;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.new_;

import java.util.Calendar;

public final class MonthScrollListener extends ScrollListener
{
	public final CalendarView owner;
	public final new_ adapter;
	public final MaterialButton label;
	
	public MonthScrollListener(final CalendarView owner, final new_ adapter, final MaterialButton label) {
		super();
		this.owner = owner;
		this.adapter = adapter;
		this.label = label;
	}
	
	@Override
	public final void onScrolled(final RecyclerView view, final int n, final int n2) {
		final CalendarView owner = this.owner;
		final int n3;
		// Scrolling backward scans for the first visible child; scrolling forward uses the
		// manager's own position. With no child, the position is -1.
		if (n < 0) {
			final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) owner.monthList.getLayoutManager();
			final View firstVisible = linearLayoutManager.護(0, linearLayoutManager.起(), false);
			if (firstVisible == null) {
				n3 = -1;
			}
			else {
				n3 = LayoutPositionHelper.positionOf(firstVisible);
			}
		}
		else {
			n3 = ((LinearLayoutManager) owner.monthList.getLayoutManager()).ご();
		}
		final new_ adapter = this.adapter;
		// Copied so adding months does not change the adapter's calendar. Field 2 is
		// Calendar.MONTH.
		final Calendar calendar = CalendarUtils.copyCalendar(adapter.熱.冷.冷);
		calendar.add(2, n3);
		owner.currentMonth = new MonthItem(calendar);
		final Calendar calendar2 = CalendarUtils.copyCalendar(adapter.熱.冷.冷);
		calendar2.add(2, n3);
		// Field 5 is DAY_OF_MONTH; the label is built from the first day of that month.
		calendar2.set(5, 1);
		final Calendar calendar3 = CalendarUtils.copyCalendar(calendar2);
		calendar3.get(2);
		calendar3.get(1);
		calendar3.getMaximum(7);
		calendar3.getActualMaximum(5);
		calendar3.getTimeInMillis();
		final String formatDateTime = DateUtils.formatDateTime(null, calendar3.getTimeInMillis(), 8228);
		this.label.setText(formatDateTime);
	}
	
	@Override
	public final void onScrollStateChanged(final RecyclerView view, final int n) {
		// 0 is SCROLL_STATE_IDLE. The label is announced once scrolling stops, not on every
		// scrolled frame.
		if (n == 0) {
			final CharSequence text = this.label.getText();
			final int sdkInt = Build.VERSION.SDK_INT;
			view.announceForAccessibility(text);
		}
	}
}
