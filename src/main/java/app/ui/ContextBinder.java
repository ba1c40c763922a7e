/*
 * Does work for a context, with the kind given at construction choosing what create returns. For
 * kind 2, create runs a one-time, process-wide setup guarded by AppHolder.gate.flag. It wires
 * display, activity, UI mode, window, HDMI, context and foreground tracking, then returns the
 * flag. Any other kind gets a new DefaultValue around the context. attach hands the context to a
 * listener's onCreate, and buildConfig checks a builder before turning it into a DatabaseConfig.
 */
package app.ui;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

public final class ContextBinder implements Provider2, Configurable, Releasable {
    public final Context context;
    public final int kind;

    public ContextBinder(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object create() {
        switch (this.kind) {
            case 2:
                // One-time setup of the trackers; later calls only report the flag.
                SignalGate gate = AppHolder.gate;
                // Once the flag is set, later calls return true at once, without touching the
                // context.
                if (gate.flag) {
                    return Boolean.valueOf(true);
                }
                // The application context is used throughout, and only an Application instance can
                // take the lifecycle callbacks registered below.
                Context applicationContext = this.context.getApplicationContext();
                if (applicationContext == null) {
                    throw new IllegalArgumentException("Application Context cannot be null");
                } else if (gate.flag) {
                    return Boolean.valueOf(gate.flag);
                } else {
                    // The flag is set before the setup steps, so any later call takes the early
                    // return even while, or if, those steps fail.
                    gate.flag = true;
                    DisplayTracker displayTracker = DisplayTracker.getInstance();
                    displayTracker.getClass();
                    // The no-argument Handler binds to the calling thread's Looper, so this branch
                    // must run on a thread that has one.
                    Handler handler = new Handler();
                    displayTracker.displayHandler = new DisplayHandler(handler, applicationContext, displayTracker);
                    ActivityTracker activityTracker = ActivityTracker.instance;
                    if (applicationContext instanceof Application) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(activityTracker);
                    }
                    UiModeHolder.uiModeManager = (UiModeManager) applicationContext.getSystemService(Context.UI_MODE_SERVICE);
                    WindowManager previousWindowManager = WindowHolder.windowManager;
                    WindowHolder.density = applicationContext.getResources().getDisplayMetrics().density;
                    WindowHolder.windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
                    applicationContext.registerReceiver(new HdmiReceiver(0), new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
                    ContextHolder.instance.context = applicationContext.getApplicationContext();
                    ProcessMonitor processMonitor = ProcessMonitor.instance;
                    // The initialized guard keeps callback registration and the first foreground
                    // check to a single pass per ProcessMonitor.
                    if (!processMonitor.initialized) {
                        ForegroundCallbacks foregroundCallbacks = (ForegroundCallbacks) processMonitor.callbacks;
                        foregroundCallbacks.getClass();
                        if (applicationContext instanceof Application) {
                            ((Application) applicationContext).registerActivityLifecycleCallbacks(foregroundCallbacks);
                        }
                        foregroundCallbacks.monitor = processMonitor;
                        foregroundCallbacks.registered = true;
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        boolean foreground = true;
                        // The process counts as foreground when its importance is
                        // IMPORTANCE_FOREGROUND or checkForeground reports true. For example, a
                        // background importance with checkForeground false gives false.
                        if (runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && !foregroundCallbacks.checkForeground()) {
                            foreground = false;
                        }
                        foregroundCallbacks.foreground = foreground;
                        foregroundCallbacks.dispatch(foreground);
                        // The monitor copies the state only after dispatch, so both hold the same
                        // value.
                        processMonitor.foreground = ((ForegroundCallbacks) processMonitor.callbacks).foreground;
                        processMonitor.initialized = true;
                    }
                    return Boolean.valueOf(gate.flag);
                }
            default:
                new Placeholder();
                return new DefaultValue(this.context);
        }
    }

    /**
     * obj must be a LifecycleListener3, or the cast throws ClassCastException.
     */
    @Override
    public void attach(Object obj) {
        ((LifecycleListener3) obj).onCreate(this.context);
    }

    @Override
    public ConfigOutput buildConfig(ConfigBuilder configBuilder) {
        // The callback, the context and the database name are checked in that order, and the first
        // missing one raises.
        if (((Callback) configBuilder.callback) == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        } else if (this.context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else if (!TextUtils.isEmpty((String) configBuilder.databaseName)) {
            // The builder is rebuilt with the fourth argument true, and that noBackup value is
            // what DatabaseConfig receives.
            ConfigBuilder noBackupBuilder = new ConfigBuilder(this.context, (String) configBuilder.databaseName, (Callback) configBuilder.callback, true);
            return new DatabaseConfig((Context) noBackupBuilder.context, (String) noBackupBuilder.databaseName, (Callback) noBackupBuilder.callback, noBackupBuilder.noBackup);
        } else {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
    }
}
