package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** Prefetches the items that a scroll is about to show. */
public interface PrefetchWorker {

    void post(RecyclerView view, int dx, int dy);
}
