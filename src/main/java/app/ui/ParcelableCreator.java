package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** The creator of the ads SDK's parcelables; the app reads none of them back. */
public final class ParcelableCreator implements Parcelable.Creator {

    public ParcelableCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
