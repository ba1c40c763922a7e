package common;

/**
 * Holds a game setting for the screen.
 */
public final class SettingWrapper {
    public final PreferenceItem item;

    public SettingWrapper(PreferenceItem item) {
        this.item = item;
    }
}
