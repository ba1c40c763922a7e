package app.ui;

import android.view.View;

import java.util.WeakHashMap;

/** View helpers: one {@link ViewAnimator} per view, kept while the view lives. */
public final class ViewCompat {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    public static ViewAnimator animate(View view) {
        ViewAnimator animator = (ViewAnimator) animatorMap.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            animatorMap.put(view, animator);
        }
        return animator;
    }
}
