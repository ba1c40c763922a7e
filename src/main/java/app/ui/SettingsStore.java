package app.ui;

/** The settings of a feature service. */
public interface SettingsStore {

    void setIdless(boolean idless);
}
