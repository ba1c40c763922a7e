// Stand-in for Material's datepicker months adapter: app.ui.MonthScrollListener reads its
// constraints (calendarConstraints).
package com.google.android.material.datepicker;

public abstract class MonthsPagerAdapter {
    public CalendarConstraints calendarConstraints;
}
