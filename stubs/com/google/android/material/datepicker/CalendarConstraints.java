// Stand-in for Material's datepicker CalendarConstraints: the start month (start) that app.ui.MonthScrollListener reads.
package com.google.android.material.datepicker;

public final class CalendarConstraints {
    public Month start;
}
