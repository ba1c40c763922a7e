/*
 * Receives attach, create and destroy events, each given a Context.
 */
package app.ui;

import android.content.Context;

public interface LifecycleListener3 {
    void onAttach(Context context);

    void onCreate(Context context);

    void onDestroy(Context context);
}
