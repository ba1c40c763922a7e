package app.ui;

/** The ads SDK's services: the current registry and the holder of its settings. */
public abstract class ServiceRegistry {
    public static ServiceRegistry instance;
    public ServiceRegistry settingsHolder;

    public abstract SettingsStore getSettings();
}
