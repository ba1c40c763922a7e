package app.ui;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app-locale state shared by the screens: the live stores, the locales kept for when no
 * LocaleManager answers, and whether the stored locales were handed to the system.
 */
public abstract class AppLocaleStore {
    public static final List<WeakReference<AppLocaleStore>> localeRefs = new ArrayList<>();
    public static AppLocaleList fallbackLocales;
    public static boolean localeManagerForAppsLaunched;
}
