/*
 * Turns a comma-separated string of language tags into a platform LocaleList; an empty string
 * gives an empty list.
 */
package app.ui;

import android.os.LocaleList;

/**
 * Parses comma-separated language tags.
 */
public final class LocaleListParser {
    public static LocaleList parse(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
