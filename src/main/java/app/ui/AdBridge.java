package app.ui;

/** An ad bridge that a service factory schedules. */
public interface AdBridge {
}
