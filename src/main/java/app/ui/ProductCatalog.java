package app.ui;

/**
 * The product details from the Play Store (a value handed to BillingHelper).
 */
public final class ProductCatalog {
}
