package app.ui;

/**
 * Checks a product entry of a SkuList.
 */
public final class SkuChecks {
    /** Entries may be absent (null); a present one must be a product id. */
    public static void verify(Object product) {
        if (product != null && !(product instanceof String)) throw new IllegalArgumentException("Not a product id: " + product);
    }
}
