package app.ui;

import android.content.Context;

/**
 * A receiver registered for billing broadcasts.
 */
public interface ReceiverHandle {
    void unregister(Context context);
}
