package app.ui;

import android.content.Context;

/**
 * A screen's locale store, with the context it was made in.
 */
public final class AppLocaleStoreImpl extends AppLocaleStore {
    public Context hostContext;
}
