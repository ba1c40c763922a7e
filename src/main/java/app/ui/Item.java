package app.ui;

/** An item that a {@link ItemFilter} accepts or not. */
public interface Item {
}
