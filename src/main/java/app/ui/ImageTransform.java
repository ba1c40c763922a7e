package app.ui;

/**
 * Lambdas of no arguments, chosen by kind. DEFAULT does nothing.
 */
public final class ImageTransform implements Callback3 {
    public static final ImageTransform DEFAULT = new ImageTransform(null, 0);

    public final Object target;
    public final int kind;

    public ImageTransform(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0x15: the puzzle screens' app state.
        if (kind == 0x15) return new EmptyHolder();
        return VoidResult.INSTANCE;
    }
}
