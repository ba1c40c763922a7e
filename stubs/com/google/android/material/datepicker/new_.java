// Stand-in for Material's datepicker months adapter: app.ui.MonthScrollListener reads its
// constraints (熱) under a name the served library does not have.
package com.google.android.material.datepicker;

public abstract class new_ {
    public CalendarConstraints 熱;
}
