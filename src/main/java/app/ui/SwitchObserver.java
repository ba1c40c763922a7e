package app.ui;

import android.database.DataSetObserver;

/**
 * A {@link DataSetObserver} for a {@link CursorAdapter} (variant 0) or a
 * {@link DialogHolder} (any other variant).
 */
public final class SwitchObserver extends DataSetObserver {

  public final int variant;

  public final Object target;


  /**
   * Variant 0 needs a CursorAdapter target and any other value a DialogHolder; otherwise the casts
   * throw.
   */
  public SwitchObserver(Object target, int enumType) {
    variant = enumType;

    this.target = target;
  }

  @Override public final void onChanged() {
    switch (variant) {
      case 0: {
        final CursorAdapter adapter = (CursorAdapter) this.target;

        // The flag is set before notifying, so views refreshed by the notification see valid data.
        adapter.dataValid = true;
        // Notifying the data manager of the associated datasets.
        adapter.notifyDataSetChanged();
        break;
      }
      default: {
        final DialogHolder holder = (DialogHolder) this.target;

        // Only a dialog currently on screen is refreshed; a hidden one is skipped.
        if (holder.dialog.isShowing()) {
          holder.refresh();
        }

        break;
      }
    }
  }

  @Override public final void onInvalidated() {
    switch (variant) {
      case 0: {
        final CursorAdapter adapter = (CursorAdapter) this.target;

        adapter.dataValid = false;
        // Notifying the data manager of the associated datasets.
        adapter.notifyDataSetInvalidated();
        break;
      }
      default: {
        ((DialogHolder) this.target).dismiss();
        break;
      }
    }
  }

}
