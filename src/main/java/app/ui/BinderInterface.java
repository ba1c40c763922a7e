package app.ui;

/** A remote service interface. */
public interface BinderInterface {
}
