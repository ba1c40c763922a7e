package app.ui;

import android.os.Parcelable;

/** Base of the parcelables of the ads SDK; none holds file descriptors. */
public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
