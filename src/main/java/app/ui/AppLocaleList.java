/*
 * Holds an app's locales in a final field, with a shared instance for none.
 */
package app.ui;

import android.os.LocaleList;

/**
 * The app's locales; EMPTY has none.
 */
public final class AppLocaleList {
    /**
     * Built once, when the class loads, from the framework's empty locale list.
     */
    public static final AppLocaleList EMPTY = new AppLocaleList(new LocaleListWrapper(LocaleList.getEmptyLocaleList()));

    public final LocaleListWrapper locales;

    public AppLocaleList(LocaleListWrapper locales) {
        this.locales = locales;
    }
}
