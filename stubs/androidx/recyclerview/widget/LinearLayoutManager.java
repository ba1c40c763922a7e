// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the app's files call members in forms
// the served library does not have; only those members are here. Like the stand-in RecyclerView, it
// lays out no items, so it has no children and no visible item.
package androidx.recyclerview.widget;

import android.view.View;

import app.ui.RecyclerState;

public abstract class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(int orientation) {
    }

    /** Fills extraLayoutSpace with the extra space to lay out at the start and the end. */
    public abstract void calculateExtraLayoutSpace(RecyclerState state, int[] extraLayoutSpace);

    /** The number of children laid out. */
    public int getChildCount() {
        return 0;
    }

    /** The first child in [from, to) that is visible (completely, if asked), or null. */
    public View findOneVisibleChild(int from, int to, boolean completelyVisible) {
        return null;
    }

    /** The adapter position of the last visible item, or -1. */
    public int findLastVisibleItemPosition() {
        return -1;
    }
}
