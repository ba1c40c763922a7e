// Stand-in for Material's datepicker Month: its first day (firstOfMonth) that app.ui.MonthScrollListener reads.
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class Month {
    public Calendar firstOfMonth;
}
