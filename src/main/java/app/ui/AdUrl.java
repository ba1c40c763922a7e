package app.ui;

/** An ad URL that a service factory schedules. */
public interface AdUrl {
}
