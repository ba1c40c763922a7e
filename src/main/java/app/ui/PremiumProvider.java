package app.ui;

/**
 * Answers whether the user owns premium (from billing's verified purchases).
 */
public interface PremiumProvider {
    boolean isPremium();
}
