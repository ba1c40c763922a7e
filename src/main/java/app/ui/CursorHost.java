package app.ui;

import android.database.Cursor;
import android.view.View;

/** A cursor adapter whose rows a {@link CursorFilter} queries, shown under an anchor view. */
public abstract class CursorHost extends CursorAdapter {

    public View anchorView;
    /** What each query is for. */
    public Object queryArg;

    public abstract CharSequence convertToString(Cursor cursor);

    public abstract Cursor runQuery(Object queryArg, String constraint);

    public abstract void changeCursor(Cursor cursor);
}
