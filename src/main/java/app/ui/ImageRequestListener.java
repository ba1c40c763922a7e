package app.ui;

/**
 * Runs its target (a function of no arguments) when an image has loaded.
 */
public final class ImageRequestListener {
    public final Object target;

    public ImageRequestListener(Object target, int kind) {
        this.target = target;
    }

    public final void onSuccess() {
        ((Callback3) target).invoke();
    }
}
