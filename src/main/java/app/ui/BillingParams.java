package app.ui;

/**
 * The parameters of one purchase flow.
 */
public final class BillingParams {
    public boolean packageNameSet;
    public boolean isOfferPersonalized;
    public Object accountId;
    public Object obfuscatedProfileId;
    /** A ReplacementParams. */
    public Object updateParams;
    /** An ArrayList of SkuDetails. */
    public Object skuDetailsList;
    /** A SkuList. */
    public Object skuList;
}
