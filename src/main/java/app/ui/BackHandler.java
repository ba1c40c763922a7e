package app.ui;

/** Handles the back gesture, and hosts the action-mode popup that {@link PopupShowTask} shows. */
public abstract class BackHandler {
    /** Pending feature flags, applied and cleared by {@link PopupShowTask} kind 0. */
    public int flags;
    public boolean pending;
    public android.widget.PopupWindow popup;
    public android.view.View contentView;
    public android.view.ViewGroup container;
    public ViewAnimator animator;
    public boolean fadeEnabled;

    public abstract void handleBack();

    public abstract void setFlag(int feature);
}
