package app.ui;

/** A provider that holds the source of its component. */
public abstract class ComponentHolder implements Provider {
    public Object source;
}
