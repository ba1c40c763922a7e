package app.ui;

/**
 * One named entry of the Registry.
 */
public final class KeyValue {
    public final String key;

    public KeyValue(String key) {
        this.key = key;
    }
}
