package app.ui;

import android.content.Context;

/** A smooth scroller of a list shown in a context. */
public final class ContextSmoothScroller extends TargetScroller {

    public ContextSmoothScroller(Context context) {
    }
}
