package app.ui;

/** A corner size of zero. */
public final class ZeroSizeProvider {

    public ZeroSizeProvider(int kind) {
    }
}
