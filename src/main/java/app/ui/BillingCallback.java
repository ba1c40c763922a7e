package app.ui;

/**
 * Billing outcomes, by kind: 1 premium is not purchased, 2 billing is unavailable, 4 the purchase
 * was canceled.
 */
public final class BillingCallback implements Callback3 {
    public final BillingManager2 manager;
    public final int kind;

    public BillingCallback(BillingManager2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            manager.store.entries.clear();
            manager.restoring.set(Boolean.FALSE);
        } else if (kind == 2) {
            manager.onUnavailable.invoke();
        } else {
            manager.toast.show(manager.messages.canceledMessage);
        }
        return VoidResult.INSTANCE;
    }
}
