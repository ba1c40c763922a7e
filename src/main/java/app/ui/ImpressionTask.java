package app.ui;

import android.view.View;

/** Marks a view as a friendly obstruction of an ad session. */
public final class ImpressionTask {
    public ImpressionTask(AdSessionHandle session, View view, int kind) {
    }
}
