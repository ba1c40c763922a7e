/*
 * Parcels a string list and a TypedItem list; writeToParcel writes them in the order the Parcel
 * constructor reads them, so both sides must change together.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableLists implements Parcelable {
  public final ArrayList strings;
  public final ArrayList typedItems;

  public ParcelableLists(Parcel parcel) {
    strings = parcel.createStringArrayList();
    typedItems = parcel.createTypedArrayList(TypedItem.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeStringList(strings);
    parcel.writeTypedList(typedItems);
  }

  public static final Parcelable.Creator<ParcelableLists> CREATOR = new ListCreator(3);
}
