package app.ui;

/** Resolves a request. */
public interface Resolver {
    ResolveResult resolve(ResolveRequest request);
}
