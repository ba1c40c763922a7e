package app.ui;

/**
 * Builds the ad controller of a placement over the app's preferences and premium state.
 */
public final class ConsentManagerFactory {
    public final SharedPrefsReader store;
    public final PremiumGate premiumGate;

    public ConsentManagerFactory(SharedPrefsReader store, PremiumGate premiumGate) {
        this.store = store;
        this.premiumGate = premiumGate;
    }

    public ConsentManager create(PrefKey key, String placement, AdSize adSize, AdInfo adInfo, Counter counter) {
        return new ConsentManager(new AdStateStorage(store, key), adInfo, counter, premiumGate);
    }
}
