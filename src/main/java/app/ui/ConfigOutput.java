package app.ui;

/** A finished configuration. */
public interface ConfigOutput {
}
