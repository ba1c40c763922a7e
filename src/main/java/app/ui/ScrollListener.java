package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** Told when a list scrolls and when its scroll state changes. */
public abstract class ScrollListener {

    public abstract void onScrolled(RecyclerView view, int dx, int dy);

    public abstract void onScrollStateChanged(RecyclerView view, int state);
}
