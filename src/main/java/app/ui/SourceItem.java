package app.ui;

/** An item of an {@link ItemSource}. */
public interface SourceItem {
}
