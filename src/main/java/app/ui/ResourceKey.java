package app.ui;

/** Identifies a cached resource. */
public interface ResourceKey {
}
