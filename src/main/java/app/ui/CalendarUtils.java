/*
 * Throws NullPointerException on a null value, and copies a calendar through clone so changes to
 * the copy leave the original alone.
 */
package app.ui;

import java.util.Calendar;

/** Calendar helpers. */
public final class CalendarUtils {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static Calendar copyCalendar(Calendar calendar) {
        return (Calendar) calendar.clone();
    }
}
