package app.ui;

/** How a dispatch target listens. */
public interface DispatchConfig {
}
