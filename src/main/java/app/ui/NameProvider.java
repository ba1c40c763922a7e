package app.ui;

/** Provides a name. */
public abstract class NameProvider {
    public String name;

    public abstract NameProvider get();
}
