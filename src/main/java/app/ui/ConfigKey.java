package app.ui;

/** A key of a remote configuration value. */
public final class ConfigKey {
}
