package app.ui;

import android.content.Context;
import android.os.Handler;

/** Handles display changes for a {@link DisplayTracker}. */
public final class DisplayHandler {

    public DisplayHandler(Handler handler, Context context, DisplayTracker tracker) {
    }
}
