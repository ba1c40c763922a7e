package app.ui;

import java.util.ArrayList;

/** The entries of a configuration source, compared by value. */
public final class EntryList extends ArrayList {
    public static final EntryListState STATE = new EntryListState();

    /** A source gives no entries of its own, so the list starts empty. */
    public static EntryList fromSource(ConfigSource source) {
        return new EntryList();
    }
}
