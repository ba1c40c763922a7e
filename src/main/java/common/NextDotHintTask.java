/*
 * Coroutine body that shows the next-dot hint for the activity given at construction. invoke
 * ignores the scope and passes its continuation to showNextDotHint, so that call can suspend.
 */
package common;

import com.norrilix.connectdots.ConnectdotsActivity;

import app.ui.NextDotHintKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body started after a tap: shows the next-dot hint (NextDotHint.kt).
 */
public final class NextDotHintTask implements Function2<Object, Continuation, Object> {
    public final ConnectdotsActivity activity;

    public NextDotHintTask(ConnectdotsActivity activity, Continuation completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        return NextDotHintKt.showNextDotHint(activity, continuation);
    }
}
