package app.ui;

/** Supplies a value. */
public interface ValueSupplier {

    Object get();
}
