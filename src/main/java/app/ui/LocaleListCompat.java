/*
 * Wraps a platform LocaleList behind the LocaleListApi interface, forwarding lookups, size,
 * emptiness, language tags, string form and hash code to the wrapped list.
 */
package app.ui;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat implements LocaleListApi {
    @Override
    public final String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    public final LocaleList localeList;

    /**
     * The argument is cast to LocaleList at construction, so an object of any other type fails
     * here and not on first use.
     */
    public LocaleListCompat(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final Locale get(int index) {
        return this.localeList.get(index);
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares the wrapped lists, reading the other side through getLocaleList, so
        // two wrappers of equal lists are equal.
        return BooleanUtils.areEqual(((LocaleListApi) other).getLocaleList(), this.localeList);
    }

    @Override
    public final Object getLocaleList() {
        return this.localeList;
    }
}
