package app.ui;

import android.content.Context;

/** Ad impressions of a context. */
public final class Impressions {
    public Impressions(Context context) {
    }
}
