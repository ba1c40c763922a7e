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
    final Cursor cursor = (Cursor) value;
    // The listener must be a CursorHost here, and in publishResults also a CursorAdapter.
    return ((CursorHost) this.listener).convertToString(cursor);
  }

  @Override public final FilterResults performFiltering(CharSequence constraint) {
    final CursorHost host = (CursorHost) this.listener;
    // A null constraint is queried as an empty string.
    final String query = constraint == null ? "" : constraint.toString();
    // If the view or its window is hidden, no query runs and the result is empty with count 0.
    final View anchorView = host.anchorView;
    // Queries only while the anchor view is visible.
    final Cursor cursor = anchorView.getVisibility() == View.VISIBLE &&
        anchorView.getWindowVisibility() == View.VISIBLE ? safeRunQuery(host, query) : null;
    // Publishes the cursor and its row count, if there is a cursor.
    final FilterResults results = new FilterResults();

    if (cursor != null) {
      results.count = cursor.getCount();
      results.values = cursor;
    } else {
      results.count = 0;
      results.values = null;
    }

    return results;
  }

  @Override public final void publishResults(CharSequence constraint,
      FilterResults results) {
    final FilterListener listener = this.listener;
    final Cursor current = ((CursorAdapter) listener).cursor;
    // Swapping results back into the cursor data if they are not the same
    // objects.
    if (results.values != null && (results.values != current)) {
      ((CursorHost) listener).changeCursor((Cursor) results.values);
    }
  }

  private Cursor safeRunQuery(CursorHost host, String query) {
    Cursor cursor = null;
    try {
      cursor = host.runQuery(host.queryArg, query);
      // Calling getCount() here makes the cursor do its work inside the try, so a failure turns
      // into a null result.
      if (cursor != null) cursor.getCount();
      return cursor;
    } catch (RuntimeException e) {
      // A failed query yields no results; a cursor that was opened is closed.
      if (cursor != null) cursor.close();
      return null;
    }
  }

}
