/*
 * Parcelable creator that rebuilds ParcelableFlagState objects from parcels and makes typed arrays
 * of them for the platform's parceling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates {@link ParcelableFlagState}s from parcels. */
public final class FlagStateCreator implements Parcelable.Creator {

    public FlagStateCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ParcelableFlagState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        // The array's slots start null; the caller fills them.
        return new ParcelableFlagState[size];
    }
}
