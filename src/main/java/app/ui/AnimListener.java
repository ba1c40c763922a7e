package app.ui;

import android.view.View;

/** Hears a view animation start, end or be cancelled. */
public abstract class AnimListener {
    public abstract void onCancel(View view);

    public abstract void onStart();

    public abstract void onEnd();
}
