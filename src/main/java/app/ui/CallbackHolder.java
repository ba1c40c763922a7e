/*
 * Pairs a result callback with a coroutine launcher, both set once at construction.
 */
package app.ui;

public final class CallbackHolder {

    public final ResultCallback callback;
    public final CoroutineLauncher contract;

    public CallbackHolder(ResultCallback callback, CoroutineLauncher contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
