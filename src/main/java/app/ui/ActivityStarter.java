package app.ui;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter extends Action {
    public final Activity activity;
    public final Intent intent;
    /**
     * Always 2; the result handler must match this code to recognise the reply.
     */
    public final int requestCode;

    public ActivityStarter(Activity activity, Intent intent2) {
        this.intent = intent2;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public final void startForResult() {
        Intent intent2 = this.intent;
        // A null intent makes this a no-op.
        if (intent2 != null) {
            this.activity.startActivityForResult(intent2, this.requestCode);
        }
    }
}
