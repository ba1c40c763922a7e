package app.ui;

/** Holds a holder of a loader. */
public class SupplierHolder {
    public SupplierHolder holder;
    public Object loader;
}
