package app.ui;

/**
 * Lambdas of no arguments, chosen by kind. DEFAULT does nothing.
 */
public final class ImageTransform implements Callback3 {
    public static final ImageTransform DEFAULT = new ImageTransform(null, 0);
    /** BillingModule's lazies: restore state (none), product catalog, product repository. */
    public static final ImageTransform RESTORE_STATE = DEFAULT;
    public static final ImageTransform PRODUCT_CATALOG = new ImageTransform(null, 0x16);
    public static final ImageTransform PRODUCT_REPOSITORY = new ImageTransform(null, 0x17);

    public final Object target;
    public final int kind;

    public ImageTransform(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0x15: the puzzle screens' app state.
        if (kind == 0x15) return new EmptyHolder();
        if (kind == 0x16) return new ProductCatalog();
        if (kind == 0x17) return new ProductRepository();
        return VoidResult.INSTANCE;
    }
}
