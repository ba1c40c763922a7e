package app.ui;

/** A component that a {@link Wrapper} holds. */
public interface Component {
}
