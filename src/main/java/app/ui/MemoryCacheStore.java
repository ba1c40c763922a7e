package app.ui;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The verified purchases (their JSON), in memory. Premium is owned while it holds one.
 */
public final class MemoryCacheStore implements PurchaseStore, PremiumProvider {
    public final Set<String> entries = Collections.synchronizedSet(new HashSet<String>());

    @Override
    public boolean isPremium() {
        return !entries.isEmpty();
    }
}
