package app.ui;

/**
 * An action parked while an ad shows; ConsentManager runs it when the ad closes.
 */
public final class AdObject {
    public final Callback3 action;

    public AdObject(Callback3 action, int kind) {
        this.action = action;
    }
}
