/*
 * Lets Android rebuild ParcelableLists from a Parcel, each through the ParcelableLists constructor
 * that reads the parcel, and allocate arrays of them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates {@link ParcelableLists} from parcels. */
public final class ListCreator implements Parcelable.Creator {

    public ListCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ParcelableLists(source);
    }

    @Override
    public Object[] newArray(int size) {
        // The array's slots start out null until they are filled.
        return new ParcelableLists[size];
    }
}
