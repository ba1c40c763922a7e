package app.ui;

/**
 * Where a placement's ad state is kept: the preferences and the game's key.
 */
public final class AdStateStorage {
    public final SharedPrefsReader store;
    public final PrefKey key;

    public AdStateStorage(SharedPrefsReader store, PrefKey key) {
        this.store = store;
        this.key = key;
    }
}
