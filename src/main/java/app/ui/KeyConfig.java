package app.ui;

/** A key configuration of a ComponentBundle. */
public interface KeyConfig {
}
