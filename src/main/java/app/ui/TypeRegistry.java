package app.ui;

/** Knows the supported types. */
public abstract class TypeRegistry {
    public static TypeRegistry DEFAULT;

    public abstract Object[] getTypes();
}
