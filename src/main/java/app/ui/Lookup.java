package app.ui;

/** What a receiver handles. */
public interface Lookup {
}
