package app.ui;

/** An item that a {@link Filter2} accepts or not. */
public interface Item {
}
