package app.ui;

/**
 * Where billing keeps the purchases it has verified.
 */
public interface PurchaseStore extends CacheStore {
}
