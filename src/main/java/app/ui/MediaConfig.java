package app.ui;

/** A media configuration of a ComponentBundle. */
public interface MediaConfig {
}
