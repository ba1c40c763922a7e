package app.ui;

/**
 * A source of products for a purchase flow.
 */
public interface SkuSource {
}
