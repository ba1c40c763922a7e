package app.ui;

import android.view.View;

import org.json.JSONObject;

/** Visits one view of a tree. */
public interface ViewTreeWalker {
    void visit(View view, Walkable walker, JSONObject json, boolean hasTextView);
}
