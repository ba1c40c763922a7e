package app.ui;

/** A connected service. */
public interface ServiceBinder {
}
