package app.ui;

/**
 * The home screen's keys: the asset folder of the game icons and the sound setting (on unless
 * turned off).
 */
public final class AppKeys {
    public static final String iconDir = "icons";
    public static final PrefKey soundKey = new PrefKey("sound", true);
}
