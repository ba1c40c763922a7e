package app.ui;

import android.view.View;

import org.json.JSONObject;

/** Gives the bounds of a view. */
public interface Sized {
    JSONObject boundsOf(View view);
}
