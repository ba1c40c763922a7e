package app.ui;

import android.database.Cursor;
import android.widget.BaseAdapter;

/** An adapter over a cursor whose data may be invalid. */
public abstract class CursorAdapter extends BaseAdapter implements FilterListener {
    public Cursor cursor;
    /** Whether the cursor is queried again when its content changes. */
    public boolean autoRequery;
    public boolean dataValid;
}
