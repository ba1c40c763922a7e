package app.ui;

/** Where a panel is anchored. */
public interface Anchor {
}
