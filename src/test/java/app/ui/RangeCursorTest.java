/*
 * Checks RangeCursor's stepping, wraparound and bounds checks on small ranges.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class RangeCursorTest {

    @Test
    public void stepsThroughAndWrapsRoundTheQuestionRange() {
        // Range 3..5 starts at 3; two moves reach 5 and a third wraps back to 3.
        RangeCursor cursor = new RangeCursor(new IntRange(3, 5, 1));
        assertEquals(3, cursor.index);
        cursor.moveNext();
        cursor.moveNext();
        assertEquals(5, cursor.index);
        cursor.moveNext();
        assertEquals(3, cursor.index);
    }

    @Test
    public void refusesAnIndexOutsideTheRangeAndAnEmptyRange() {
        RangeCursor cursor = new RangeCursor(new IntRange(0, 2, 1));
        assertThrows(IllegalArgumentException.class, () -> cursor.setIndex(3));
        assertThrows(IllegalArgumentException.class, () -> cursor.setIndex(-1));
        // A refused setIndex leaves the index where it was.
        assertEquals(0, cursor.index);
        cursor.setIndex(2);
        assertEquals(2, cursor.index);
        // First 1 above last 0 is an empty range, which the constructor refuses.
        assertThrows(IllegalArgumentException.class, () -> new RangeCursor(new IntRange(1, 0, 1)));
    }
}
