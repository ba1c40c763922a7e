package app.ui;

/** How a dispatch completed. */
public interface CompletionInfo {
}
