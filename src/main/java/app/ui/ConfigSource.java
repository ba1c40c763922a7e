package app.ui;

/** A source of configuration; NONE has no entries. */
public class ConfigSource {
    public static final ConfigSource NONE = new ConfigSource();
}
