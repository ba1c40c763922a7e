package app.ui;

import android.os.CancellationSignal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The process-wide billing state that the home screen (host) drives: it connects, checks that
 * premium is owned, and shows the billing messages.
 */
public final class BillingManager2 implements BillingListener {
    public final ContextHolder2 config;
    /** The messages: purchase canceled, restoring purchases, pending purchase. */
    public final ToolbarButtons messages;
    public final ToastPresenter toast;
    /** The verified purchases (set by the app when it builds BillingModule). */
    public MemoryCacheStore store;
    public Object host;
    public FunctionRef onUnavailable;
    public BillingManager connection;
    public CancellationSignal scope = new CancellationSignal();
    public final AtomicReference<Boolean> started = new AtomicReference<>(Boolean.FALSE);
    public final AtomicReference<Boolean> paused = new AtomicReference<>(Boolean.FALSE);
    public final AtomicReference<Boolean> ready = new AtomicReference<>(Boolean.FALSE);
    public final AtomicReference<Boolean> pending = new AtomicReference<>(Boolean.FALSE);
    public final AtomicReference<Boolean> restoring = new AtomicReference<>(Boolean.FALSE);

    public BillingManager2(ContextHolder2 config, SharedPrefsReader prefs, ToolbarButtons messages, ToastPresenter toast) {
        this.config = config;
        this.messages = messages;
        this.toast = toast;
    }

    /** Connects, then checks which purchases are owned. */
    public void connect() {
        scope = new CancellationSignal();
        final BillingManager billing = connection;
        billing.connection().startConnection(() -> {
            ready.set(Boolean.TRUE);
            new PurchaseVerifyTask(billing, BillingManager.SKU, BillingManager.PUBLIC_KEY, new BillingCallback(this, 1)).invoke();
        });
    }

    /** Runs callback on the main thread unless the scope has been cancelled by then. */
    public void post(final BillingCallback callback) {
        CoroutineLauncher.post(() -> {
            if (!scope.isCanceled()) callback.invoke();
        });
    }
}
