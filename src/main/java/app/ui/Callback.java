package app.ui;

/** Is updated with a target and its handle; data is what it carries. */
public abstract class Callback {
    public Object data;

    public abstract void update(Object target, Handle handle);
}
