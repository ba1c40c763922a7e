package app.ui;

/** The layout state of a list. */
public interface RecyclerState {

    /** The number of items. */
    int getItemCount();
}
