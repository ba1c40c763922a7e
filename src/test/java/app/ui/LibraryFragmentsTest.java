/*
 * Calls several app.ui helpers directly under Robolectric with small hand-made inputs and checks
 * their arithmetic or routing.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.concurrent.PriorityBlockingQueue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The merged library pieces that no screen reaches, run on plain input. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {

    /** Each test is a new process: the container and the asset base start unset. */
    @After
    public void endProcess() {
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    @Test
    public void theDrawablePositionPropertyMovesTheBoundsAndKeepsTheirSize() {
        ColorDrawable drawable = new ColorDrawable();
        drawable.setBounds(10, 20, 110, 70);
        DrawableTopLeftProperty property = new DrawableTopLeftProperty(PointF.class, "topLeft");
        property.set(drawable, new PointF(5.6f, 2.4f));
        // The point rounds to (6, 2); the 100 by 50 bounds keep their size, so the bottom moves to
        // 2 + 50 = 52.
        assertEquals(new PointF(6, 2), property.get(drawable));
        assertEquals(52, drawable.getBounds().bottom);
    }

    @Test
    public void aRequestAddedWhileAListenerWaitsReachesTheCacheQueue() {
        // One entry already in waitingRequests is enough for add to route the new request to the
        // cache queue.
        RequestDispatchQueue queue = new RequestDispatchQueue(null, null);
        ((ArrayList) queue.waitingRequests).add(new Object());
        queue.add(new QueuedRequest() {
            @Override
            public void addMarker(String marker) {
            }

            @Override
            public int compareTo(QueuedRequest other) {
                // Orders requests by their sequence field, ascending.
                return sequence - other.sequence;
            }
        });
        assertEquals(1, ((PriorityBlockingQueue) queue.cacheQueue).size());
    }

    @Test
    public void eachSegmentTakesAnEqualStepOfTheOutput() {
        SegmentedInterpolator interpolator = new SegmentedInterpolator();
        interpolator.segmentCount = 2;
        // Two segments split the output into halves: 0.1 is halfway through the first (0 to 0.2 of
        // 100), giving 0.25; 0.6 is halfway through the second (0.2 to 1.0), giving 0.5 + 0.25 =
        // 0.75.
        interpolator.segments = new int[]{20, 80};
        interpolator.duration = 100;
        assertEquals(0.25f, interpolator.getInterpolation(0.1f), 0.001f);
        assertEquals(0.75f, interpolator.getInterpolation(0.6f), 0.001f);
    }

    @Test
    public void theGridDecoratorIsMadeForACalendar() {
        // Passes if building the decorator around a calendar view does not throw.
        new GridItemDecorator(new CalendarView());
    }

    @Test
    public void aRandomIntStaysWithinTheCallersBounds() {
        int value = new ThreadLocalRandomSource().nextInt(40, 42);
        // The upper bound 42 is excluded, so only 40 and 41 can come back.
        assertTrue(value == 40 || value == 41);
    }
}
