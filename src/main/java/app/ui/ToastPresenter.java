package app.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one toast at a time on context, for duration (Toast.LENGTH_SHORT or LENGTH_LONG).
 */
public final class ToastPresenter {
    public final Context context;
    public final int duration;
    private Toast toast;

    public ToastPresenter(Context context, int duration) {
        this.context = context;
        this.duration = duration;
    }

    public void show(String text) {
        cancel();
        toast = Toast.makeText(context, text, duration);
        toast.show();
    }

    public void cancel() {
        if (toast != null) toast.cancel();
    }
}
