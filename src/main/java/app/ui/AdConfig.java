package app.ui;

/** An ad's configuration: whether measurement is on, its format, mode, extra data and raw JSON. */
public final class AdConfig {
    /** The SDK's configuration. */
    public static final AdConfig instance = new AdConfig();

    /** Flag values by {@link ConfigKey}. */
    public final java.util.HashMap flags = new java.util.HashMap();
    public boolean enabled;
    public AdFormat fmt;
    public int mode;
    public String extra;
    public String raw;
}
