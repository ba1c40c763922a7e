package app.ui;

import android.content.Context;

/** A service under a name and number. */
public final class NamedService {
    public NamedService(int number, Context context, String name) {
    }
}
