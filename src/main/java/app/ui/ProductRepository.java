package app.ui;

/**
 * The cached product details (a value handed to BillingHelper).
 */
public final class ProductRepository {
}
