package app.ui;

import android.app.Application;

/**
 * Work posted to a Handler, chosen by kind. Kind 1 runs the Runnable in target. Kind 3 unregisters
 * the lifecycle callbacks in arg from the Application in target.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public DispatchTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    public DispatchTask(Object target, int kind) {
        this(target, kind, null);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((Runnable) target).run();
                break;
            case 3:
                ((Application) target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) arg);
                break;
            default:
                break;
        }
    }
}
