// Stand-in for androidx.recyclerview.widget.RecyclerView: the app's files call members under names the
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
    public static void 投(View child) {
    }

    /** The interpolator of flings and smooth scrolls. */
    public static Interpolator れ;
    /** Whether prefetch work runs in frame gaps; the stand-in does none. */
    public static boolean ぼ;

    /** The layout manager, the adapter, the layout state. */
    public LayoutManager 淋;
    public Object 寂;
    public RecyclerState 탕;
    /** A pair reused for consumed distances. */
    public final int[] 퉁 = new int[2];
    /** The item decorations. */
    public final ArrayList 怖 = new ArrayList();
    /** The left, right, top and bottom edge glows. */
    public EdgeEffect 触;
    public EdgeEffect あ;
    public EdgeEffect 投;
    public EdgeEffect か;
    public NestedScrollState 탑;
    public PrefetchWorker 탐;

    public static boolean 暑(RecyclerView view) {
        return view.awakenScrollBars();
    }

    public abstract Object getAdapter();

    public abstract LayoutManager getLayoutManager();

    public abstract void setScrollState(int state);

    /** Applies the pending adapter updates. */
    public abstract void 嬉();

    /** Offers a scroll to the nested-scrolling parent first; true when it consumed some. */
    public abstract boolean 恐(int dx, int dy, int type, int[] consumed, int[] offsetInWindow);

    /** Releases the edge glows that a scroll moves away from. */
    public abstract void 苦(int dx, int dy);

    /** Scrolls the items; the distances scrolled go into consumed. */
    public abstract void 탄(int dx, int dy, int[] consumed);

    /** Tells the nested-scrolling parent of a scroll. */
    public abstract void 痛(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed);

    /** Tells the scroll listeners that the list scrolled. */
    public abstract void 痒(int dx, int dy);

    /** Make the left, right, top and bottom edge glows. */
    public abstract void 起();

    public abstract void 興();

    public abstract void 産();

    public abstract void 臭();

    /** Stops nested scrolling of a type. */
    public abstract void 태(int type);

    /** Places the items of a RecyclerView; the stand-in lays out none. */
    public abstract static class LayoutManager {
        /** The running smooth scroller. */
        public TargetScroller 冷;

        /** Smooth-scrolls the list to position. */
        public abstract void し(RecyclerView view, int position);

        /** Starts a smooth scroller. */
        public void 私(TargetScroller scroller) {
            this.冷 = scroller;
        }
    }
}
