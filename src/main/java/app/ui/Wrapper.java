package app.ui;

/** Wraps a target with its kind and a value. */
public final class Wrapper {
    public final Object target;
    public final Object kind;

    public Wrapper(Object target, Object kind, Object value, int type, boolean flag) {
        this.target = target;
        this.kind = kind;
    }
}
