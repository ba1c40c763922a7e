package app.ui;

/** A read-only list read by index. */
public interface IndexedCollection {

    int size();

    Object get(int index);
}
