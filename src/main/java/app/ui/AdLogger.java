package app.ui;

/** The ads SDK's logger. */
public interface AdLogger {
}
