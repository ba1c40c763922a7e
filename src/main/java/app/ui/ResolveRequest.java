package app.ui;

/** A request to resolve. */
public interface ResolveRequest {
}
