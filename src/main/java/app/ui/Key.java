package app.ui;

/** A key, known by its name. */
public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
