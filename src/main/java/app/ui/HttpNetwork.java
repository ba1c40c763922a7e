package app.ui;

/**
 * A RequestNetwork over HTTP.
 */
public interface HttpNetwork extends RequestNetwork {
}
