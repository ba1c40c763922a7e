package app.ui;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

/**
 * A filter that runs queries through a {@link CursorHost} and swaps the
 * resulting cursor in.
 */
public final class CursorFilter extends Filter {

  public FilterListener listener;

  @Override public final CharSequence convertResultToString(Object value) {
    final Cursor a = (Cursor) value;
    // The listener must be a CursorHost here, and in publishResults also a CursorAdapter.
    return ((CursorHost) this.listener).convertToString(a);
  }

  @Override public final FilterResults performFiltering(CharSequence c) {
    final CursorHost a = (CursorHost) this.listener;
    // A null constraint is queried as an empty string.
    final String b = c == null ? "" : c.toString();
    // If the view or its window is hidden, no query runs and the result is empty with count 0.
    final View v = a.anchorView;
    // Queries only while the anchor view is visible.
    final Cursor p = v.getVisibility() == View.VISIBLE &&
        v.getWindowVisibility() == View.VISIBLE ? safeRunQuery(a, b) : null;
    // Publishes the cursor and its row count, if there is a cursor.
    final FilterResults results = new FilterResults();

    if (p != null) {
      results.count = p.getCount();
      results.values = p;
    } else {
      results.count = 0;
      results.values = null;
    }

    return results;
  }

  @Override public final void publishResults(CharSequence constraint,
      FilterResults results) {
    final FilterListener a = this.listener;
    final Cursor c = ((CursorAdapter) a).cursor;
    // Swapping results back into the cursor data if they are not the same
    // objects.
    if (results.values != null && (results.values != c)) {
      ((CursorHost) a).changeCursor((Cursor) results.values);
    }
  }

  private Cursor safeRunQuery(CursorHost host, String c) {
    Cursor c2 = null;
    try {
      c2 = host.runQuery(host.queryArg, c);
      // Calling getCount() here makes the cursor do its work inside the try, so a failure turns
      // into a null result.
      if (c2 != null) c2.getCount();
      return c2;
    } catch (RuntimeException e) {
      // A failed query yields no results; a cursor that was opened is closed.
      if (c2 != null) c2.close();
      return null;
    }
  }

}
