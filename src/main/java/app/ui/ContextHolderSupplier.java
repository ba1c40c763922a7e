package app.ui;

/** Supplies what its context provider holds. */
public class ContextHolderSupplier {
    public Object contextProvider;
}
