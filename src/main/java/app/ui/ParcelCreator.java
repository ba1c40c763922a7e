package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a Segment back from a parcel, in the order it was written. */
public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {
    }

    @Override
    public Segment createFromParcel(Parcel parcel) {
        long start = parcel.readLong();
        long end = parcel.readLong();
        return new Segment(parcel.readInt(), start, end);
    }

    @Override
    public Segment[] newArray(int size) {
        return new Segment[size];
    }
}
