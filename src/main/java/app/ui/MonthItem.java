package app.ui;

import java.util.Calendar;

/** A month, from a day of it. */
public final class MonthItem {

    public MonthItem(Calendar calendar) {
    }
}
