package common;

import android.os.Handler;
import android.os.Looper;

import app.ui.Callback3;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs Connect the Dots' work: a task posted to the main thread, or a coroutine in the game's scope.
 */
public final class TaskRunner {
    public static void run(Callback3 task) {
        new Handler(Looper.getMainLooper()).post(task::invoke);
    }

    public static HintTimer launch(CoroutineScope scope, CoroutineContext context, Function2 block) {
        return new HintTimer(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }
}
