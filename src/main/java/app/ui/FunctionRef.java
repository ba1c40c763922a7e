package app.ui;

/**
 * A reference to a method of no arguments (name) of owner, called on receiver.
 */
public final class FunctionRef implements Callback3 {
    public final Object receiver;
    public final Class owner;
    public final String name;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            owner.getMethod(name).invoke(receiver);
            return VoidResult.INSTANCE;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
