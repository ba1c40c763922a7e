package app.ui;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

/**
 * A {@link ContentObserver} that requeries the cursor of a
 * {@link CursorAdapter} on change while auto-requery is on.
 */
public final class CursorObserver extends ContentObserver {

  public final CursorAdapter owner;

  public CursorObserver(CursorAdapter owner) {
    // new Handler() binds to the calling thread's Looper, so this observer must be built on a
    // thread that has one.
    super(new Handler());

    this.owner = owner;
  }

  /**
   * Returning true makes onChange run for self-change notifications too.
   */
  @Override public final boolean deliverSelfNotifications() { return true; }

  @Override public final void onChange(boolean selfChange) {
    if (owner.autoRequery) {
      final Cursor cursor = owner.cursor;
      // A missing or closed cursor is left alone.
      if (cursor != null && !cursor.isClosed()) {
        //noinspection deprecation
        owner.dataValid = owner.cursor.requery();
      }
    }
  }

}
