package app.ui;

/** An extension that a {@link Wrapper} holds beside a component. */
public interface Extension {
}
