package app.ui;

import android.content.Context;
import android.view.View;

/** A view made for a context. */
public abstract class ContextBoundView extends View {

    public ContextBoundView(Context context) {
        super(context);
    }
}
