package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * View and job helpers.
 */
public final class ViewUtils {
    /** Cancels the job: work launched in its scope and not yet run is dropped. */
    public static void cancel(CancelWatcher job) {
        job.cancelled = true;
    }

    /** Hides the view (GONE); it stays in its parent and can be shown again. */
    public static void detach(View view) {
        view.setVisibility(View.GONE);
    }

    /** Removes the view from its parent, if it has one. */
    public static void removeFromParent(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) parent.removeView(view);
    }

    /** Stops the view's animation. */
    public static void reset(View view) {
        view.clearAnimation();
    }

    /** Runs action on each click of the view. */
    public static void bindClick(View view, final Callback3 action) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.invoke();
            }
        });
    }
}
