/*
 * Launches the stored intent from the stored activity for a result, always with request code 2,
 * and does nothing when the intent is null.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public final class ActivityStarter extends Action {
    public final Activity activity;
    public final Intent intent;
    public final int requestCode;

    public ActivityStarter(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public final void startForResult() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
