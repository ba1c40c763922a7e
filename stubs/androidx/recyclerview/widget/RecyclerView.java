// Stand-in for androidx.recyclerview.widget.RecyclerView: the app's files call members in forms the
// served library does not have; only those members are here.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.EdgeEffect;

import java.util.ArrayList;

import app.ui.NestedScrollState;
import app.ui.PrefetchWorker;
import app.ui.RecyclerState;
import app.ui.TargetScroller;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    /** Tells the view's holder that the view is detached. */
    public static void dispatchChildDetached(View child) {
    }

    /** The interpolator of flings and smooth scrolls. */
    public static Interpolator sQuinticInterpolator;
    /** Whether prefetch work runs in frame gaps; the stand-in does none. */
    public static boolean ALLOW_THREAD_GAP_WORK;

    /** The layout manager, the adapter, the layout state. */
    public LayoutManager mLayout;
    public Object mAdapter;
    public RecyclerState mState;
    /** A pair reused for consumed distances. */
    public final int[] mReusableIntPair = new int[2];
    /** The item decorations. */
    public final ArrayList mItemDecorations = new ArrayList();
    /** The left, right, top and bottom edge glows. */
    public EdgeEffect mLeftGlow;
    public EdgeEffect mRightGlow;
    public EdgeEffect mTopGlow;
    public EdgeEffect mBottomGlow;
    public NestedScrollState mPrefetchRegistry;
    public PrefetchWorker mGapWorker;

    public static boolean awakenScrollBars(RecyclerView view) {
        return view.awakenScrollBars();
    }

    public abstract Object getAdapter();

    public abstract LayoutManager getLayoutManager();

    public abstract void setScrollState(int state);

    /** Applies the pending adapter updates. */
    public abstract void consumePendingUpdateOperations();

    /** Offers a scroll to the nested-scrolling parent first; true when it consumed some. */
    public abstract boolean dispatchNestedPreScroll(int dx, int dy, int type, int[] consumed, int[] offsetInWindow);

    /** Releases the edge glows that a scroll moves away from. */
    public abstract void considerReleasingGlowsOnScroll(int dx, int dy);

    /** Scrolls the items; the distances scrolled go into consumed. */
    public abstract void scrollStep(int dx, int dy, int[] consumed);

    /** Tells the nested-scrolling parent of a scroll. */
    public abstract void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed);

    /** Tells the scroll listeners that the list scrolled. */
    public abstract void dispatchOnScrolled(int dx, int dy);

    /** Make the left, right, top and bottom edge glows. */
    public abstract void ensureLeftGlow();

    public abstract void ensureRightGlow();

    public abstract void ensureTopGlow();

    public abstract void ensureBottomGlow();

    /** Stops nested scrolling of a type. */
    public abstract void stopNestedScroll(int type);

    /** Places the items of a RecyclerView; the stand-in lays out none. */
    public abstract static class LayoutManager {
        /** The running smooth scroller. */
        public TargetScroller mSmoothScroller;

        /** Smooth-scrolls the list to position. */
        public abstract void smoothScrollToPosition(RecyclerView view, int position);

        /** Starts a smooth scroller. */
        public void startSmoothScroll(TargetScroller scroller) {
            this.mSmoothScroller = scroller;
        }
    }
}
