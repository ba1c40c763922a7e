package app.ui;

/** What resolving a request gives. */
public interface ResolveResult {
}
