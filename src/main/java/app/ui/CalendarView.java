package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** A calendar: its list of months and the month shown. */
public final class CalendarView {
    public RecyclerView monthList;
    public MonthItem currentMonth;
}
