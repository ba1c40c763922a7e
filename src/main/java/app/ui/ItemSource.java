package app.ui;

/** A source of items. */
public interface ItemSource {
}
