package app.ui;

/**
 * Shared holder: the base of {@link FrameAnimator} and {@link Tier}, and static helpers.
 */
public class AppHolder {

    public void start() {
    }

    public boolean isReversible() {
        return false;
    }

    public void cancel() {
    }

    public void reverse() {
    }
}
