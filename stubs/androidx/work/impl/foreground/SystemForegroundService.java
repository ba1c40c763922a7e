package androidx.work.impl.foreground;

import android.app.NotificationManager;

/**
 * Stand-in for WorkManager's SystemForegroundService, with the renamed member that the library
 * fragments in app.ui read; the real library has other names.
 */
public class SystemForegroundService {
    /** The service's notification manager. */
    public NotificationManager 不;
}
