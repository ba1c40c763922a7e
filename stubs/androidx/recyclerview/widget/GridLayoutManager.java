// Stand-in for androidx.recyclerview.widget.GridLayoutManager, which app.ui.GridItemDecorator checks for.
package androidx.recyclerview.widget;

public abstract class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(int orientation) {
        super(orientation);
    }
}
