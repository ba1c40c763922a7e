package app.ui;

/** An ad configuration read from a config source. */
public final class ConfigWrapper implements Config {

    public ConfigWrapper(ConfigSource source) {
    }
}
