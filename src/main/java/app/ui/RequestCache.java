package app.ui;

/**
 * The cache behind a RequestDispatchQueue.
 */
public interface RequestCache {
}
