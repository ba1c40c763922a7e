/*
 * Drives an animated scroll of a RecyclerView one animation frame at a time from an OverScroller.
 * smoothScrollBy starts the scroller at 0,0 with the requested deltas, sets scroll state 2 and
 * calls schedule, which posts run. Each run turns the scroller's change in position into a frame
 * delta, offers it to nested-scrolling parents, scrolls the view and updates any active smooth
 * scroller. It then either reposts itself or ends by setting scroll state 0 and stopping the
 * nested scroll. The running and postRequested flags let schedule be called during run without
 * queuing the runnable twice.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class FlingRunner implements Runnable {

    /**
     * Scroller position at the previous frame; run subtracts these from the current position to
     * get each frame's delta.
     */
    public int lastX;
    public int lastY;
    public final RecyclerView recyclerView;
    /**
     * An OverScroller takes its interpolator only at construction, so smoothScrollBy builds a new
     * scroller whenever a different interpolator is passed.
     */
    public Interpolator interpolator;
    public boolean running;
    /**
     * Set by schedule while run is executing; at its end run reposts itself instead of ending the
     * scroll.
     */
    public boolean postRequested;
    public OverScroller scroller;

    public FlingRunner(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.interpolator = RecyclerView.sQuinticInterpolator;
        this.running = false;
        this.postRequested = false;
        this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        // Without a layout manager there is nothing to scroll: pending posts are dropped and the
        // scroller stopped, leaving flags and scroll state untouched.
        if (recyclerView.mLayout == null) {
            recyclerView.removeCallbacks(this);
            scroller.abortAnimation();
            return;
        }
        postRequested = false;
        running = true;
        recyclerView.consumePendingUpdateOperations();
        OverScroller overScroller = scroller;
        // Example: current Y 120 after a previous Y of 80 gives dy 40 for this frame.
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            int dx = currX - lastX;
            int dy = currY - lastY;
            lastX = currX;
            lastY = currY;
            int[] pair = recyclerView.mReusableIntPair;
            pair[0] = 0;
            pair[1] = 0;
            // Type 1 is used for every nested-scroll call here, down to stopNestedScroll at the
            // end; whatever the parent takes before this view scrolls is removed from the delta.
            boolean preScrolled = recyclerView.dispatchNestedPreScroll(dx, dy, 1, pair, null);
            // pair and consumed both read mReusableIntPair, so this is the array the pre-scroll
            // just filled.
            int[] consumed = recyclerView.mReusableIntPair;
            if (preScrolled) {
                dx -= consumed[0];
                dy -= consumed[1];
            }
            if (recyclerView.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                recyclerView.considerReleasingGlowsOnScroll(dx, dy);
            }
            int scrolledX;
            int scrolledY;
            if (recyclerView.mAdapter != null) {
                consumed[0] = 0;
                consumed[1] = 0;
                // scrollStep reports what the view actually moved; the rest stays in dx and dy for
                // the nested parents.
                recyclerView.scrollStep(dx, dy, consumed);
                scrolledX = consumed[0];
                scrolledY = consumed[1];
                dx -= scrolledX;
                dy -= scrolledY;
                TargetScroller targetScroller = recyclerView.mLayout.mSmoothScroller;
                if (targetScroller != null && !targetScroller.released && targetScroller.active) {
                    int itemCount = recyclerView.mState.getItemCount();
                    // An active smooth scroller is reset when there are no items, and a target
                    // past the end is clamped: target 12 with 10 items becomes 9 before pull.
                    if (itemCount == 0) {
                        targetScroller.reset();
                    } else if (targetScroller.targetPosition >= itemCount) {
                        targetScroller.targetPosition = itemCount - 1;
                        targetScroller.pull(scrolledX, scrolledY);
                    } else {
                        targetScroller.pull(scrolledX, scrolledY);
                    }
                }
            } else {
                scrolledY = 0;
                scrolledX = 0;
            }
            if (!recyclerView.mItemDecorations.isEmpty()) {
                recyclerView.invalidate();
            }
            // The shared array is cleared again, so after dispatchNestedScroll consumed[0] and
            // consumed[1] hold what the parent took of the leftover delta, and the differences
            // below are this frame's overscroll.
            int[] nestedConsumed = recyclerView.mReusableIntPair;
            nestedConsumed[0] = 0;
            nestedConsumed[1] = 0;
            recyclerView.dispatchNestedScroll(scrolledX, scrolledY, dx, dy, null, 1, nestedConsumed);
            int unconsumedX = dx - consumed[0];
            int unconsumedY = dy - consumed[1];
            if (scrolledX != 0 || scrolledY != 0) {
                recyclerView.dispatchOnScrolled(scrolledX, scrolledY);
            }
            if (!RecyclerView.awakenScrollBars(recyclerView)) {
                recyclerView.invalidate();
            }
            boolean finishedX = overScroller.getCurrX() == overScroller.getFinalX();
            boolean finishedY = overScroller.getCurrY() == overScroller.getFinalY();
            // Keep going while an unfinished axis still had its whole delta consumed.
            boolean keepScrolling = !overScroller.isFinished()
                    && (!finishedX && unconsumedX == 0 || !finishedY && unconsumedY == 0);
            TargetScroller pending = recyclerView.mLayout.mSmoothScroller;
            // A released smooth scroller or keepScrolling keeps the animation alive, and the gap
            // worker gets this frame's scrolled amounts.
            if (pending != null && pending.released || keepScrolling) {
                schedule();
                PrefetchWorker worker = recyclerView.mGapWorker;
                if (worker != null) {
                    worker.post(recyclerView, scrolledX, scrolledY);
                }
            } else {
                if (recyclerView.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                    // The remaining velocity goes to the glow of the edge the leftover delta
                    // pushed toward. Example: unconsumedY -30 with velocity 2000 gives velocityY
                    // -2000, so the top glow absorbs 2000, but only if that glow is finished.
                    int velocity = (int) overScroller.getCurrVelocity();
                    int velocityX = unconsumedX < 0 ? -velocity : unconsumedX > 0 ? velocity : 0;
                    int velocityY = unconsumedY < 0 ? -velocity : unconsumedY > 0 ? velocity : 0;
                    if (velocityX < 0) {
                        recyclerView.ensureLeftGlow();
                        if (recyclerView.mLeftGlow.isFinished()) {
                            recyclerView.mLeftGlow.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.ensureRightGlow();
                        if (recyclerView.mRightGlow.isFinished()) {
                            recyclerView.mRightGlow.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView.ensureTopGlow();
                        if (recyclerView.mTopGlow.isFinished()) {
                            recyclerView.mTopGlow.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView.ensureBottomGlow();
                        if (recyclerView.mBottomGlow.isFinished()) {
                            recyclerView.mBottomGlow.onAbsorb(velocityY);
                        }
                    }
                    if (velocityX != 0 || velocityY != 0) {
                        ViewHelper.postInvalidate(recyclerView);
                    }
                }
                // When the scroll stops, the prefetch registry offsets are filled with -1 and its
                // scroll type set to 0.
                if (RecyclerView.ALLOW_THREAD_GAP_WORK) {
                    NestedScrollState nestedScrollState = recyclerView.mPrefetchRegistry;
                    int[] offsets = nestedScrollState.offsets;
                    if (offsets != null) {
                        Arrays.fill(offsets, -1);
                    }
                    nestedScrollState.scrollType = 0;
                }
            }
        }
        TargetScroller targetScroller = recyclerView.mLayout.mSmoothScroller;
        if (targetScroller != null && targetScroller.released) {
            targetScroller.pull(0, 0);
        }
        running = false;
        // postRequested means schedule was called during this frame, so the runnable is posted
        // again rather than the scroll ended.
        if (postRequested) {
            recyclerView.removeCallbacks(this);
            ViewHelper.postOnAnimation(recyclerView, this);
        } else {
            recyclerView.setScrollState(0);
            recyclerView.stopNestedScroll(1);
        }
    }

    public final void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        RecyclerView recyclerView = this.recyclerView;
        // Integer.MIN_VALUE asks for a computed duration. With velocity 0 the second branch
        // applies: major-axis distance over the view's size on that axis, plus 1, times 300 ms,
        // capped at 2000. Example: dx 0, dy 500 in a 1000-px-tall view gives (0.5 + 1) * 300 = 450
        // ms.
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            boolean horizontal = absDx > absDy;
            int velocity = (int) Math.sqrt(0);
            int distance = (int) Math.sqrt(dy * dy + dx * dx);
            int containerSize = horizontal ? recyclerView.getWidth() : recyclerView.getHeight();
            int halfContainerSize = containerSize / 2;
            float distanceRatio = Math.min(1.0F, distance * 1.0F / containerSize);
            float influence = (float) Math.sin((distanceRatio - 0.5F) * 0.47123894F) * halfContainerSize + halfContainerSize;
            duration = Math.min(velocity > 0 ? Math.round(Math.abs(influence / velocity) * 1000.0F) * 4
                    : (int) (((horizontal ? absDx : absDy) / (float) containerSize + 1.0F) * 300.0F), 2000);
        }
        if (interpolator == null) {
            interpolator = RecyclerView.sQuinticInterpolator;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        // The scroller starts at 0,0, so the previous-position fields restart there; otherwise the
        // first frame would carry a stale delta.
        lastY = 0;
        lastX = 0;
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.scroller.computeScrollOffset();
        }
        schedule();
    }

    /**
     * Inside run only the flag is set and run reposts at its end; outside run any pending post is
     * removed first, so the runnable is queued once.
     */
    public final void schedule() {
        if (!running) {
            recyclerView.removeCallbacks(this);
            ViewHelper.postOnAnimation(recyclerView, this);
            return;
        }
        postRequested = true;
    }
}
