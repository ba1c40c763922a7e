// Stand-in for Material's datepicker CalendarConstraints: the start month (冷) that app.ui.MonthScrollListener reads.
package com.google.android.material.datepicker;

public final class CalendarConstraints {
    public Month 冷;
}
