package app.ui;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * Reads and sets the application locales through a LocaleManager (API 33).
 */
public final class LocaleListCompatHelper {
    public static LocaleList extractLocaleList(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void applyLocaleList(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
