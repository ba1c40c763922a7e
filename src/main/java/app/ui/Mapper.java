package app.ui;

/** Maps cached metadata through a dependency. */
public final class Mapper {
    public static Object KEY;

    public Mapper(CacheEntry entry, int kind, Dependency dependency) {
    }
}
