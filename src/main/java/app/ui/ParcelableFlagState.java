/*
 * Adds a wasRestored flag to the RetryBase parcel state, written as int 1 or 0 after the
 * superclass data and read back in that order; only 1 reads as true.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlagState extends RetryBase {
  public boolean wasRestored;

  public ParcelableFlagState(final Parcelable frozenState) {
    super(frozenState);
  }

  public ParcelableFlagState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);

    wasRestored = parcel.readInt() == 1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeInt(wasRestored ? 1 : 0);
  }

  public static final Parcelable.Creator<ParcelableFlagState> CREATOR = new FlagStateCreator(2);
}
