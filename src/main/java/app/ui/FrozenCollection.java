package app.ui;

/** A collection that does not change. */
public interface FrozenCollection {

    boolean contains(Object element);
}
