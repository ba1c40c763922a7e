/*
 * Plain mutable holder grouping a view's adapter, anchor, size, header and footer views, list and
 * menu state and saved Bundle; it has no behaviour of its own.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public boolean dirty;
    public boolean visible;
    public ListAdapter adapter;
    public Anchor anchor;
    public int width, height;
    public boolean selected;
    public boolean pinned;
    public ViewKind kind;

    public View headerView;
    public View footerView;

    public ListState listState;
    public int count;

    public boolean collapsed;
    public int position;

    public Bundle savedState;

    public MenuModel menu;
    public int featureId;
}
