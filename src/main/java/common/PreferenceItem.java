package common;

import app.ui.GameState;

/**
 * A game setting: the state it belongs to, its kind and its key.
 */
public final class PreferenceItem {
    public final GameState settings;
    public final int kind;
    public final Object key;

    public PreferenceItem(GameState settings, int kind, Object key) {
        this.settings = settings;
        this.kind = kind;
        this.key = key;
    }
}
