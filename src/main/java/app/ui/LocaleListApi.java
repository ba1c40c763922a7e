package app.ui;

import java.util.Locale;

/** A list of locales, as {@link LocaleListCompat} wraps it. */
public interface LocaleListApi {

    String toLanguageTags();

    Locale get(int index);

    boolean isEmpty();

    int size();

    Object getLocaleList();
}
