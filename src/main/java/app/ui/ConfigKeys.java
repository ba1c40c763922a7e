/*
 * Declares remote configuration keys as distinct ConfigKey instances. ConfigKey defines no equals,
 * so keys are compared by identity and only these same instances match.
 */
package app.ui;

/** The keys of remote configuration values. */
public final class ConfigKeys {
    /**
     * Each new ConfigKey() is a separate object, so no two keys collide.
     */
    public static final ConfigKey ENGINE_LOAD_DELAY_MS = new ConfigKey();
    public static final ConfigKey REPORT_ENGINE_FAILURE = new ConfigKey();
    public static final ConfigKey ENABLED = new ConfigKey();
    public static final ConfigKey ALT = new ConfigKey();
    public static final ConfigKey IMPRESSION_TRACKING = new ConfigKey();
    public static final ConfigKey SDK_CHECK = new ConfigKey();
    public static final ConfigKey omidNativeDisplay = new ConfigKey();
    public static final ConfigKey overlayFlag = new ConfigKey();
    public static final ConfigKey CACHE_PUT = new ConfigKey();
    public static final ConfigKey ASPECT = new ConfigKey();
    public static final ConfigKey VIDEO_CONTROLLER = new ConfigKey();
    public static final ConfigKey dispatchDelay = new ConfigKey();
}
