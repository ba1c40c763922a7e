package app.ui;

/** A script configuration of a ComponentBundle. */
public interface ScriptConfig {
}
