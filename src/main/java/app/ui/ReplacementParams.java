package app.ui;

/**
 * What a purchase replaces: the old purchase's token or the original external transaction id,
 * and the proration mode.
 */
public final class ReplacementParams {
    public Object oldSkuPurchaseToken;
    public Object originalExternalTransactionId;
    public int prorationMode;

    public ReplacementParams(char unused, int kind) {
    }
}
