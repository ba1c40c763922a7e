package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** Draws over the items of a list. */
public abstract class ItemDecorator {

    public abstract void decorate(RecyclerView recyclerView);
}
