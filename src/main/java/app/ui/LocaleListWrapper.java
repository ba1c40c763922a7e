/*
 * Holds a platform LocaleList and passes the emptiness check on to it.
 */
package app.ui;

import android.os.LocaleList;

/**
 * A platform LocaleList.
 */
public final class LocaleListWrapper {
    public final LocaleList list;

    public LocaleListWrapper(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
