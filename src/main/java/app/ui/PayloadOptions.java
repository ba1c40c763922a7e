package app.ui;

/** Options of a payload. */
public interface PayloadOptions {
}
