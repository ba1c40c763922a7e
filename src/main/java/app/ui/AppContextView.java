/*
 * A context-bound view that also rejects a null context, checked after the superclass constructor
 * has received it.
 */
package app.ui;

import android.content.Context;

public final class AppContextView extends ContextBoundView {

    public AppContextView(Context context) {
        super(context);
        JobFactory.checkNotNull("Context cannot be null", context);
    }
}
