package app.ui;

/** A reference to a class in which a primitive type and its box are the same (long and Long). */
public final class ClassRef {
    private final Class type;

    ClassRef(Class type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
