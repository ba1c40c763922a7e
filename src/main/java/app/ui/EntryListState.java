package app.ui;

/** The shared state of the {@link EntryList}s. */
public final class EntryListState {
}
