package app.ui;

/** The callback a batch gives each of its futures; it needs nothing from their results. */
public final class SdkHelper implements Runnable {

    public SdkHelper(int kind) {
    }

    @Override
    public void run() {
    }
}
