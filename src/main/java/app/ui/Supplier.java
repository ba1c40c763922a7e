package app.ui;

/** Supplies a value. */
public interface Supplier {

    Object get();
}
