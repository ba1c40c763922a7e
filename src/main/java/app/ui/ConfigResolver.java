package app.ui;

/** Resolves a configuration. */
public final class ConfigResolver {
    public ConfigResolver(Config config) {
    }
}
