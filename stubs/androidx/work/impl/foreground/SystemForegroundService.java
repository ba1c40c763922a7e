package androidx.work.impl.foreground;

import android.app.NotificationManager;

/**
 * Stand-in for WorkManager's SystemForegroundService, with the member that the library fragments
 * in app.ui read.
 */
public class SystemForegroundService {
    /** The service's notification manager. */
    public NotificationManager mNotificationManager;
}
