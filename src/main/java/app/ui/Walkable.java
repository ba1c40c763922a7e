package app.ui;

import android.view.View;

import org.json.JSONObject;

/** Walks the children of a view. */
public interface Walkable {
    void dispatchViewTree(View view, JSONObject viewRepr, ViewWalker viewWalker, boolean isTopLevel, boolean hasTextView);
}
