/*
 * Holds a single Android Context in a final field for passing around.
 */
package app.ui;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
