/*
 * A single method that maps a resolve request to its result.
 */
package app.ui;

/** Resolves requests. */
public interface Resolvable {
    ResolveResult resolveRequest(ResolveRequest request);
}
