/*
 * A single Runnable that carries one of several deferred actions, chosen by kind, with its data
 * held in target, payload and arg. Kind 0 reports permission checks to an activity, 1 sets a
 * typeface, 2 settles a bottom sheet, 3 delivers or stores an activity result, 4 reports a failed
 * intent-sender launch, 5 forwards an intent result, 6 posts a foreground notification and 7
 * notifies listeners. Any other kind passes a finished input future to a combined future. Which
 * field holds which object depends on the constructor, so the kind and argument order must match
 * the casts in run.
 */
package app.ui;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final int arg;

    /**
     * Sets kind 2: the sheet goes in target, its content view in payload and the requested state
     * in arg.
     */
    public TaskRunnable(BottomSheetBehavior sheet, View contentView, int state) {
        this.kind = 2;
        this.target = sheet;
        this.payload = contentView;
        this.arg = state;
    }

    /**
     * Sets kind 7: the observers go in payload, the event in arg (-1 for none) and, in target, the
     * state that is invoked for each listener.
     */
    public TaskRunnable(CopyOnWriteArraySet observers, int event, ListenerEvent state) {
        this.kind = 7;
        this.payload = observers;
        this.arg = event;
        this.target = state;
    }

    /**
     * This constructor takes payload first and target second, while the next one takes target
     * first, so choosing the wrong one swaps the fields that run casts.
     */
    public TaskRunnable(Object payload, Object target, int arg, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.arg = arg;
    }

    public TaskRunnable(Object callback, int permissionCode, Object callerRef, int kind) {
        this.kind = kind;
        this.target = callback;
        this.arg = permissionCode;
        this.payload = callerRef;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // checks each permission and reports the results to the activity
                String[] permissions = (String[]) payload;
                // grants lines up with permissions by index, so the listener gets one check result
                // per requested name, with arg passed through as the request code.
                int[] grants = new int[permissions.length];
                Activity activity = (Activity) target;
                PackageManager pm = activity.getPackageManager();
                String pkgName = activity.getPackageName();
                for (int i = 0, len = permissions.length; i < len; i++) {
                    grants[i] = pm.checkPermission(permissions[i], pkgName);
                }
                ((PermissionResultListener) activity).onRequestPermissionsResult(arg, permissions, grants);
                break;
            }
            case 1: {
                Typeface tf = (Typeface) target;
                int style = arg;
                ((TextView) payload).setTypeface(tf, style);
                break;
            }
            case 2: {
                BottomSheetBehavior sheet = (BottomSheetBehavior) target;
                View contentView = (View) payload;
                sheet.startSettling(contentView, arg, false);
                break;
            }
            case 3: {
                // delivers a result directly, or stores it until a callback is registered
                int requestCode = arg;
                ActivityResultDispatcher registry = (ActivityResultDispatcher) target;
                Object result = ((SyncResult) payload).value;
                // A request code with no key has nothing to deliver to, and its result is dropped.
                String key = (String) registry.rcToKey.get(requestCode);
                if (key == null) break;
                CallbackHolder callbackInfo = (CallbackHolder) registry.keyToCallback.get(key);
                // A result with a callback is delivered only while key is still in launchedKeys.
                // Removing it there stops a second delivery.
                if (callbackInfo != null && callbackInfo.callback != null) {
                    if (registry.launchedKeys.remove(key)) {
                        callbackInfo.callback.onResult(result);
                    }
                } else {
                    // With no callback, the result is stored in parsedPendingResults under key, and
                    // key is taken out of pendingResults.
                    registry.pendingResults.remove(key);
                    registry.parsedPendingResults.put(key, result);
                }
                break;
            }
            case 4: {
                int requestCode = arg;
                ActivityResultDispatcher registry = (ActivityResultDispatcher) target;
                IntentSender.SendIntentException error = (IntentSender.SendIntentException) payload;
                // The exception travels as an Intent extra under the intent-sender request action
                // and is dispatched for the same request code with result code 0, the platform's
                // RESULT_CANCELED.
                Intent fillIn = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", error);
                registry.dispatchResult(requestCode, 0, fillIn);
                break;
            }
            case 5: {
                int requestCode = arg;
                ((IntentResultHandler) payload).handle(requestCode, (Intent) target);
                break;
            }
            case 6: {
                int id = arg;
                Notification notification = (Notification) payload;
                ((SystemForegroundService) target).mNotificationManager.notify(id, notification);
                break;
            }
            case 7: {
                // notifies every listener that is not released
                CopyOnWriteArraySet observers = (CopyOnWriteArraySet) payload;
                int event = arg;
                ListenerEvent state = (ListenerEvent) target;
                Iterator itr = observers.iterator();
                while (itr.hasNext()) {
                    ListenerEntry info = (ListenerEntry) itr.next();
                    if (!info.released) {
                        // An event of -1 notifies the listener without recording a flag; any other
                        // event is added to its flags before invoke runs.
                        if (event != -1) {
                            info.flags.add(event);
                        }
                        info.notified = true;
                        state.invoke(info.listener);
                    }
                }
                break;
            }
            default: {
                // passes the outcome of a finished input future to the combined future
                Future future = (PendingFuture) target;
                int type = arg;
                CombinedFuture completer = (CombinedFuture) payload;
                try {
                    // A cancelled input clears the combined future's input list and cancels it
                    // without interrupting it.
                    if (future.isCancelled()) {
                        completer.futures = null;
                        completer.cancel(false);
                    } else {
                        try {
                            // Otherwise the value is stored at slot type, and an
                            // ExecutionException is unwrapped so the combined future sees the
                            // input's own cause.
                            Object value = FutureValues.getDone(future);
                            completer.collectValue(type, value);
                        } catch (ExecutionException e) {
                            completer.handleException(e.getCause());
                        } catch (Throwable t) {
                            completer.handleException(t);
                        }
                    }
                } finally {
                    // Runs in finally, so the input counts as complete even when collecting or
                    // handling throws.
                    completer.completeInput(null);
                }
                break;
            }
        }
    }
}
