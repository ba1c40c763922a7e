/*
 * A task that, when invoked, hands a new PurchaseVerifier built from its client, sku, key and
 * callback to the client's connection through execute, then returns VoidResult.INSTANCE.
 */
package app.ui;

public final class PurchaseVerifyTask extends Task implements Callback3 {
    public final BillingManager client;
    public final String sku;
    public final String publicKey;
    public final Callback3 callback;

    public PurchaseVerifyTask(BillingManager client, String sku, String publicKey, BillingCallback callback) {
        super(0);
        this.client = client;
        this.sku = sku;
        this.publicKey = publicKey;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        BillingManager client = this.client;
        // A fresh verifier is built on every invocation.
        client.connection().execute(new PurchaseVerifier(client, this.sku, this.publicKey, (BillingCallback) this.callback));
        return VoidResult.INSTANCE;
    }
}
