package app.ui;

/**
 * The premium state that the ad code reads: provider answers whether premium is owned.
 */
public final class PremiumGate {
    public final PremiumProvider provider;

    public PremiumGate(PremiumProvider provider) {
        this.provider = provider;
    }
}
