package app.ui;

/**
 * Work by kind. Kind 0 (a lazy's factory): BillingModule's context holder, over its application.
 * Kind 1 (a runnable): throws the exception it wraps, on the thread that runs it.
 */
public final class MultiTaskRunnable implements Runnable, Callback3 {
    public final Object target;
    public final int kind;

    public MultiTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ContextHolder2(((BillingModule) target).application);
    }

    @Override
    public void run() {
        throw (RuntimeException) target;
    }
}
