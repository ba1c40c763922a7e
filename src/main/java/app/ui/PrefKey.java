package app.ui;

/**
 * A preference's key and the value read when nothing is stored under it.
 */
public final class PrefKey {
    public final String key;
    public final Object defaultValue;

    public PrefKey(final String key, final Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
